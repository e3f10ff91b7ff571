/*
 * Collects timestamped x and y samples and, when a gesture ends, turns the latest ones into either
 * a pan or a tilt velocity plus an animation duration. addSample appends to three parallel lists
 * and first empties them if the new time is more than 300 ms after the last sample. computeFling
 * reads at most the last five samples and tries the x axis before the y axis. A caller should read
 * panVelocity, tiltVelocity and durationMs only after computeFling returns true.
 */
package gesture;

import com.naver.maps.map.u_2;

import java.util.ArrayList;
import java.util.List;

public class FlingTracker {
    public final u_2 settings;
    /**
     * Index i of times, xs and ys belongs to the same sample, so the three lists are always
     * cleared and appended together.
     */
    public List<Long> times = new ArrayList<>();
    public List<Float> xs = new ArrayList<>();
    public List<Float> ys = new ArrayList<>();
    public int durationMs;
    public float panVelocity;
    public float tiltVelocity;

    public FlingTracker(u_2 settings) {
        this.settings = settings;
    }

    public void addSample(long time, float x, float y) {
        if (!isContinuous(time)) {
            times.clear();
            xs.clear();
            ys.clear();
        }

        times.add(time);
        xs.add(x);
        ys.add(y);
    }

    public boolean computeFling(long time) {
        // Both velocities are zeroed first, so every false return leaves them at zero; durationMs
        // is written only on a true return and otherwise keeps its previous value.
        panVelocity = 0.0F;
        tiltVelocity = 0.0F;

        int sampleCount = times.size();
        if (sampleCount < 2) return false;

        if (!isContinuous(time)) {
            times.clear();
            xs.clear();
            ys.clear();
            return false;
        }

        // Only the last five samples are considered
        int startIndex = Math.max(sampleCount - 5, 0);
        // The span is divided by the sample count, not by the number of gaps: five samples 10 ms
        // apart give 40 / 5 = 8 ms. Anything above 50 ms returns false.
        long averageDt = (times.get(sampleCount - 1) - times.get(startIndex)) / (sampleCount - startIndex);
        if (averageDt > 50L) return false;

        float totalX = 0.0F;
        for (int i = sampleCount - 1; i >= startIndex; i--) {
            totalX += xs.get(i);
        }

        // With averageDt 8 the ratio is 8 / 200 = 0.04, so velocityScale is 0.5 / 0.04 = 12.5. The
        // 0.01 floor keeps a zero spacing from dividing by zero and caps the scale at 50.
        float fps = Math.max((float) averageDt / ((float) (1000 / 5)), 0.01F);
        float velocityScale = 0.5F / fps;
        float scaledTotalX = totalX * velocityScale;
        // Divides by the same samples that totalX sums, at most the last five.
        float averageX = Math.abs(totalX / (sampleCount - startIndex));

        float durationFactor;

        // Pan is chosen only when the mean absolute x sample exceeds 5 and the scaled sum exceeds
        // 1. Its speed is capped at 100 for the duration, while panVelocity multiplies the
        // uncapped totalX.
        if (averageX > 5.0F && Math.abs(scaledTotalX) > 1.0F) {
            float direction = scaledTotalX > 0.0F ? 1.0F : -1.0F;
            float speed = Math.min(100.0F, Math.abs(scaledTotalX)) * direction;
            float absSpeed = Math.abs(speed);
            float inertiaFactor = (int) (settings.k * 800.0F) + 1;
            durationFactor = absSpeed / (0.5F * inertiaFactor);
            panVelocity = durationFactor / 2.0F * velocityScale * totalX;
            durationFactor = durationFactor * 1000.0F;
        }
        else {
            float totalY = 0.0F;
            for (int i = sampleCount - 1; i >= startIndex; i--) {
                totalY += ys.get(i);
            }

            float scaledTotalY = totalY * velocityScale;
            if (Math.abs(scaledTotalY) >= 1.0F) {
                float direction = scaledTotalY > 0.0F ? 1.0F : -1.0F;
                float speed = Math.min(7.0F, Math.abs(scaledTotalY)) * direction;
                float absSpeed = Math.abs(speed);
                float inertiaFactor = (int) (settings.j * 150.0F) + 1;
                durationFactor = absSpeed / (0.5F * inertiaFactor);
                tiltVelocity = speed * durationFactor / 2.0F;
                // The tilt speed is capped at 7 and its duration at 700 ms. Unlike the pan branch,
                // the velocity here uses the capped speed.
                durationFactor = Math.min(700.0F, durationFactor * 1000.0F);
            }
            else {
                return false;
            }
        }

        durationMs = (int) durationFactor;
        return true;
    }

    public final boolean isContinuous(long time) {
        int sampleCount = times.size();
        // An empty list counts as continuous, so the first sample is always kept.
        return sampleCount <= 0 || time - times.get(times.size() - 1) <= 300L;
    }
}
