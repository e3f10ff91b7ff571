/*
 * Holds tap, double-tap, long-press and fling state for touch input. Delayed messages on a
 * main-looper Handler drive the long press (what 1) and the deferred single tap (what 2). The host
 * must also implement TapListener and FlingListener, because the constructor casts it to both.
 * reset cancels pending messages, recycles the VelocityTracker and clears the flags, and the
 * long-press path calls reset itself before changing the host's gesture state.
 */
package gesture;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.naver.maps.map.a0_2;

import java.util.Objects;

public class TouchGestureHandler {
    public final GestureHost host;
    public final Handler longPressHandler = new LongPressHandler();
    public TapListener tapListener;
    public FlingListener flingListener;
    public MotionEvent downEvent;
    public MotionEvent previousEvent;
    public VelocityTracker velocityTracker;
    public boolean dragging;
    public boolean flinging;
    public boolean scrolling;
    public boolean longPressActive;
    public boolean longPressTriggered;
    public boolean pendingTapUp;
    public boolean doubleTapEnabled;
    public boolean ignoreGesture;
    public int longPressMs;
    public int tapSlopSq;
    public int doubleTapSlopSq;
    public int flingSlopSq;
    public int minFlingSpeed;
    public int doubleTapMs;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;

    public TouchGestureHandler(ScaledDimens dimens, GestureHost gestureHost) {
        host = gestureHost;
        tapListener = (TapListener) gestureHost;
        flingListener = (FlingListener) gestureHost;

        // Every threshold is a ScaledDimens pixel value, squared where it is compared with squared
        // distances. At density 2, maxWidth gives longPressMs 500 and panelWidth gives flingSlopSq
        // 40000.
        int margin = dimens.margin;
        int marginEnd = dimens.marginEnd;
        int panelWidth = dimens.panelWidth;

        minFlingSpeed = dimens.hairline;
        tapSlopSq = margin * margin;
        doubleTapSlopSq = marginEnd * marginEnd;
        flingSlopSq = panelWidth * panelWidth;
        longPressMs = dimens.maxWidth;
        doubleTapMs = dimens.rowHeight;
    }

    public final void reset() {
        // Messages 1, 2 and 3 are removed, so no queued long press or tap fires after reset.
        longPressHandler.removeMessages(1);
        longPressHandler.removeMessages(2);
        longPressHandler.removeMessages(3);
        // velocityTracker must be non-null here. It is set to null right after, so a second reset
        // without a new tracker throws a NullPointerException.
        velocityTracker.recycle();
        velocityTracker = null;
        flinging = false;
        doubleTapEnabled = false;
        scrolling = false;
        pendingTapUp = false;
        dragging = false;
        longPressActive = false;
        longPressTriggered = false;
    }

    public final boolean isDoubleTap(MotionEvent firstTap, MotionEvent secondTap, MotionEvent latestTap) {
        if (!doubleTapEnabled) return false;
        // The gap between secondTap and latestTap must lie between 40 and 300 ms inclusive, so 20
        // ms or 350 ms is rejected.
        long delta = latestTap.getEventTime() - secondTap.getEventTime();
        if (!(delta <= 300L) || !(delta >= 40L)) return false;
        // Coordinates are truncated to ints. firstTap and latestTap must then be closer than
        // panelWidth pixels, compared as squared distances.
        int dx = (int) firstTap.getX() - (int) latestTap.getX();
        int dy = (int) firstTap.getY() - (int) latestTap.getY();
        return dx * dx + dy * dy < flingSlopSq;
    }

    public interface GestureHost {}

    public interface TapListener {
        boolean onSingleTap(MotionEvent e);
        boolean onDoubleTap(MotionEvent e);
        boolean onLongPress(MotionEvent e);
    }

    public interface FlingListener {
        boolean onFlingStart(MotionEvent e, float velocity);
        boolean onFlingUpdate(MotionEvent e, float velocity);
    }

    @SuppressLint("HandlerLeak")
    public class LongPressHandler extends Handler {
        public LongPressHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // Nothing happens while ignoreGesture is set. Otherwise reset() runs first,
                    // dropping any pending tap message before the long-press flags are raised.
                    if (ignoreGesture) return;
                    reset();
                    longPressActive = true;
                    longPressTriggered = true;
                    a0_2 gestureGuide = (a0_2) host;
                    // The state becomes LONGPRESS only when neither g.b nor f.g is set.
                    // requireNonNull then throws if the host's map is null.
                    if (!(gestureGuide.g.b || gestureGuide.f.g)) {
                        gestureGuide.h = a0_2.d_2.LONGPRESS;
                        Objects.requireNonNull(gestureGuide.b);
                    }
                    break;
                case 2:
                    if (tapListener != null) {
                        // The single tap is delivered with downEvent unless a long press is
                        // active; in that case pendingTapUp is set instead.
                        if (!longPressActive) {
                            tapListener.onSingleTap(downEvent);
                        }
                        else {
                            pendingTapUp = true;
                        }
                    }
                    break;
            }
        }
    }
}
