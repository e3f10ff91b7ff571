/*
 * Ends a rotate or pinch gesture by giving the map either a fling animation or an eased return of
 * a small bearing to zero. reset() reads the bearing and the shared FlingTracker from the host,
 * which must be an a0_2, and sends the resulting camera update through the NaverMap. It then sets
 * the host state to PINCHEND and clears the four flags. The constructor only derives span and
 * distance thresholds from ScaledDimens.
 */
package gesture;

import app.ui.ViewUtilsKt;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.a0_2;
import com.naver.maps.map.b_2;
import com.naver.maps.map.c_2;
import com.naver.maps.map.d_2;

public class RotateGesture {
    public RotateHost host;

    public int startSpan;
    public int maxSpan;
    public int maxSpanDelta;
    public int spanThreshold;
    public int minDistanceSq;

    public boolean active;
    public boolean ended;
    public boolean cancelled;
    public boolean started;

    public long startTime;
    public long gestureStartTime;

    public int pointerCount;
    public float centerX;
    public float centerY;
    public float prevX;
    public float prevY;
    public float deltaX;
    public float deltaY;
    public float sumX;
    public float sumY;

    public float lastAngle;
    public float initialAngle;
    public float accumulatedAngle;
    public float angleStart;
    public float angleEnd;
    public float angleThreshold;
    public float angularVelocity;
    public float minAngle;
    public float spanX;
    public float spanY;
    public float focusAngle;
    public float angleVelocity;
    public float rotateSpeed;

    public RotateGesture(ScaledDimens dimens, RotateHost rotateHost) {
        host = rotateHost;
        startSpan = dimens.smallPadding;
        // maxSpan is four times the small padding. minDistanceSq squares twice the margin so it
        // can be compared with squared distances without a square root.
        maxSpan = startSpan * 4;
        maxSpanDelta = dimens.touchTarget;
        spanThreshold = dimens.iconSize;
        int margin = dimens.margin * 2;
        minDistanceSq = margin * margin;
    }

    public void reset() {
        if (!active) return;

        a0_2 gestureGuide = (a0_2) host;
        b_2 interpolator = b_2.Easing;

        // The bearing is wrapped into -180..180 and made absolute, so the checks below see only
        // its size, not its sign.
        double bearing = Math.abs(ViewUtilsKt.wrapToRange(gestureGuide.b.g().bearing, -180.0, 180.0));

        FlingTracker tracker = gestureGuide.d;
        if (tracker.computeFling(startTime)) {
            double pan = tracker.panVelocity;
            // The comparison is signed, so any negative pan qualifies along with positive values
            // under 10. When the bearing is also under 10, NaN is handed to f in place of the pan.
            if (pan != 0.0 && pan < 10.0 && bearing < 10.0) {
                pan = Double.NaN;
            }

            c_2 update = gestureGuide.f(this, pan, tracker.tiltVelocity);
            if (update != null) {
                NaverMap naverMap = gestureGuide.b;
                long duration = tracker.durationMs;
                // The update eases over the tracker's durationMs.
                update.c = interpolator;
                update.d = duration;
                naverMap.o(update);
            }
        }
        else if (bearing != 0.0 && bearing < 10.0) {
            // A small leftover bearing is rotated back to zero
            NaverMap naverMap = gestureGuide.b;
            if (naverMap.c.g) {
                d_2 options = new d_2();
                options.a(0.0);
                c_2 update = c_2.g(options);
                update.c = interpolator;
                // With no fling there is no tracker duration, so d and e are set to -1.
                update.d = -1L;
                update.e = -1;
                naverMap.o(update);
            }
        }

        gestureGuide.h = a0_2.d_2.PINCHEND;
        // Clearing all four flags means a second reset returns at its first check until the
        // gesture becomes active again.
        active = started = ended = cancelled = false;
    }

    public interface RotateHost {}
}
