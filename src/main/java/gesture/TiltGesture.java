/*
 * Tracks a two-finger tilt and, when it ends, eases the map tilt to a resting value. isTiltGesture
 * decides whether a second pointer starts a tilt, and cancel drops the pending down event. reset
 * settles the tilt through the host, which must be an a0_2, then clears per-gesture state. The
 * slops come from ScaledDimens and are squared where they are compared with squared distances.
 */
package gesture;

import android.view.MotionEvent;

import app.ui.ViewUtilsKt;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.a0_2;
import com.naver.maps.map.b_2;
import com.naver.maps.map.c_2;
import com.naver.maps.map.d_2;

public class TiltGesture {
    public MotionEvent lastEvent;
    public TiltHost host;
    public TiltListener touchGesture;

    public final int tiltSlop;
    public final int tiltSlopSq;
    public final int scaleSlop;
    public final int scaleSlopSq;
    public final int flingSlop;

    public MotionEvent downEvent;
    public boolean awaitingSecondPointer;
    public long downTime;
    public long lastTime;

    public float startY;
    public float startX;
    public float velocityY = 0.0F;
    public float velocityX = 0.0F;
    public float tiltStep = 0.0F;

    public boolean tilting;
    public boolean tiltArmed;

    public TiltGesture(ScaledDimens dimens) {
        tiltSlop = dimens.strokeWidth;
        int radius = dimens.cornerRadius;
        tiltSlopSq = radius * radius;
        scaleSlop = dimens.minWidth;
        int icon = dimens.iconSize;
        scaleSlopSq = icon * icon;
        flingSlop = dimens.borderWidth;
    }

    public final void reset() {
        if (tiltArmed) {
            a0_2 gestureGuide = (a0_2) host;
            double tilt = gestureGuide.b.g().tilt;
            double tiltTarget;

            // Settle the tilt on a resting value once the gesture ends
            if (!(tilt < 10.0)) {
                // Below 10 goes to 0. From 10 up to 25 goes to 25 when the host's i is positive,
                // else to 0. Above 58 is capped at 58. Otherwise the tilt moves by twice i,
                // clamped to 0..58: 40 with i = 3 gives 46, and 40 with i = -30 gives 0.
                if (!(tilt < 25.0)) {
                    if (tilt > 58.0) {
                        tiltTarget = 58.0;
                    }
                    else {
                        tiltTarget = ViewUtilsKt.clampDouble(tilt + gestureGuide.i * 2.0, 0.0, 58.0);
                    }
                }
                else if (gestureGuide.i > 0.0) {
                    tiltTarget = 25.0;
                }
                else {
                    tiltTarget = 0.0;
                }
            }
            else {
                tiltTarget = 0.0;
            }

            NaverMap naverMap = gestureGuide.b;
            b_2 interpolator = b_2.Easing;
            d_2 options = new d_2();
            options.e = tiltTarget;
            options.f = Double.NaN;
            c_2 update = c_2.g(options);
            update.c = interpolator;
            update.d = -1L;
            update.e = -1;
            naverMap.o(update);

            // Zeroing i after it is used keeps a later reset from applying this gesture's value
            // again.
            gestureGuide.i = 0.0;
            gestureGuide.h = a0_2.d_2.TILTEND;
        }

        // These fields are cleared whether or not a tilt was armed.
        velocityY = 0.0F;
        velocityX = 0.0F;
        tiltArmed = false;
        tiltStep = 0.0F;
        lastEvent = null;
    }

    public final boolean isTiltGesture(MotionEvent event) {
        if (event.getPointerCount() != 2 || !awaitingSecondPointer) return false;

        // A second pointer arriving more than 500 ms after the first down counts as a tilt
        // regardless of movement.
        if (event.getEventTime() - downEvent.getEventTime() > 500L) return true;

        // Otherwise the pointer at the action index must have moved more than cornerRadius pixels
        // from its position in the down event, compared as squared distances.
        int index = event.getActionIndex();
        float dx = event.getX(index) - downEvent.getX(index);
        float dy = event.getY(index) - downEvent.getY(index);
        return dx * dx + dy * dy > tiltSlopSq;
    }

    public final void cancel() {
        // isTiltGesture reads downEvent whenever awaitingSecondPointer is true, so the two are
        // cleared together.
        awaitingSecondPointer = false;
        downEvent = null;
    }

    public interface TiltListener {}

    public interface TiltHost {}
}
