/*
 * Measures as a normal text view, then forces a square using the larger side. For example, a
 * measured size of 120 by 48 becomes 120 by 120.
 */
package com.belvelia.gongbizb2c.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SquareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val maxDimension: Int =
            maxOf(measuredWidth, measuredHeight)

        setMeasuredDimension(maxDimension, maxDimension)
    }
}
