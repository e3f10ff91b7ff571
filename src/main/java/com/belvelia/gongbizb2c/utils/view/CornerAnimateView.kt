/*
 * Draws a white filled shape that covers the whole view, with rounded top corners and square
 * bottom corners. The radius comes from a styled attribute read once at construction (16dp when
 * unset) or later from setCornerRadius. It is stored in the eight-value radii array that onDraw
 * hands to Path.addRoundRect on every frame.
 */
package com.belvelia.gongbizb2c.utils.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import attrs.StyleableAttrs
import app.util.dpToPx

class CornerAnimateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {

    private var cornerRadius: Float = 0F

    private val clipPath: Path = Path()

    private val bounds = RectF()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    // Only the top corners (indices 0..3) are rounded.
    private val cornerRadii = FloatArray(8).apply {
        // These run while cornerRadius is still 0, so every entry starts at 0 until setTypedArray
        // fills the first four.
        this[0] = cornerRadius
        this[1] = cornerRadius
        this[2] = cornerRadius
        this[3] = cornerRadius
        this[4] = 0F
        this[5] = 0F
        this[6] = 0F
        this[7] = 0F
    }

    init {
        context.obtainStyledAttributes(attributeSet, StyleableAttrs.CornerAnimateView, 0, 0)
            .apply {
                setTypedArray(this)
            }
    }

    private fun setTypedArray(styledAttrs: TypedArray) {
        styledAttrs.apply {
            cornerRadius = getDimension(
                0,
                16f.dpToPx()
            )

            cornerRadii.forEachIndexed { index, _ ->
                if (index > 3) return@forEachIndexed
                cornerRadii[index] = cornerRadius
            }

            // Comes after the last read, because a recycled TypedArray may not be read again.
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.apply drawing@{
            // save and restore undo the clip, so it does not carry over into later drawing on this
            // canvas.
            save()

            bounds.apply {
                left = 0F
                top = 0F
                right = this@drawing.width.toFloat()
                bottom = this@drawing.height.toFloat()
            }

            clipPath.apply {
                // rewind empties the path from the previous frame so that shapes do not pile up
                // from one draw to the next.
                rewind()

                addRoundRect(
                    bounds,
                    cornerRadii,
                    Path.Direction.CW
                )
            }

            clipPath(clipPath)
            drawPath(clipPath, fillPaint)

            restore()
        }
    }

    fun setCornerRadius(radius: Int) {
        cornerRadii.forEachIndexed { index, _ ->
            if (index > 3) return@forEachIndexed
            // The argument is in dp. For example, 8 becomes dpToPx of 8f for both the x and y
            // radius of the two top corners. The cornerRadius field is not changed.
            cornerRadii[index] = radius.toFloat().dpToPx()
        }

        invalidate()
    }
}
