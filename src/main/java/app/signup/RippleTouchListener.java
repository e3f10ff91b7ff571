/*
 * Records a horizontal position in a RippleEditText's inputHeight field on every touch event,
 * without consuming the event.
 */
package app.signup;

import android.view.MotionEvent;
import android.view.View;

import com.belvelia.gongbizb2c.utils.view.RippleEditText;

public final class RippleTouchListener implements View.OnTouchListener {
    public final RippleEditText editText;

    public RippleTouchListener(RippleEditText rippleEditText) {
        editText = rippleEditText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RippleEditText target = this.editText;
        int styleFlag = RippleEditText.DEFAULT_STYLE_FLAG;
        // touch point on down/up, otherwise the horizontal centre of the view
        target.inputHeight = event.getAction() != 0 && event.getAction() != 1 ? view.getWidth() / 2.0F : event.getX();
        // Returning false lets the view go on handling the touch as usual.
        return false;
    }
}
