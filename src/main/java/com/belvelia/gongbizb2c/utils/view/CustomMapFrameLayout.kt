/*
 * Wraps a map so that, while a finger is down or moving on it, enclosing parents are asked not to
 * intercept the gesture. The layout drops that request when the finger lifts.
 */
package com.belvelia.gongbizb2c.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.widget.FrameLayout

class CustomMapFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    // Keeps parent views from intercepting touches while the map is being touched.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            ACTION_UP -> {
                // Clearing the request on lift lets parents intercept the next gesture again.
                requestDisallowInterceptTouchEvent(false)

                super.dispatchTouchEvent(ev)
            }
            ACTION_DOWN,
            ACTION_MOVE -> {
                requestDisallowInterceptTouchEvent(true)

                super.dispatchTouchEvent(ev)
            }
            else -> {
                super.dispatchTouchEvent(ev)
            }
        }
    }

    /**
     * Interception by this layout itself is left to FrameLayout.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        super.onInterceptTouchEvent(ev)
}
