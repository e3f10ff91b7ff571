/*
 * Wraps a Material text field with two underlines and an error text. Its look and input rules come
 * from styled attributes read once at construction. init inflates the layout, looks up the child
 * views and attaches touch and focus listeners that receive this view. Then setTypedArray applies
 * each attribute by index, with a default for when it is absent. After that, callers work through
 * text, setErrorMessage, setEnabled and the exposed field and TextInputLayout.
 */
package com.belvelia.gongbizb2c.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StyleRes
import attrs.StyleableAttrs
import app.click.getEmptyText
import app.util.dpToPxFloat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belvelia.gongbizb2c.R
import androidx.core.content.ContextCompat
import app.search.listener.SearchFocusChangeListener
import app.signup.RippleTouchListener
import app.signup.StateSavingConstraintLayout
import app.ui.listOfSingle

@SuppressLint("ClickableViewAccessibility")
class RippleEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : StateSavingConstraintLayout(context, attributeSet, DEFAULT_STYLE_FLAG) {

    lateinit var editText: TextInputEditText

    private lateinit var textInputLayout: TextInputLayout

    private lateinit var baseUnderline: View

    lateinit var accentUnderline: View

    private lateinit var errorTextView: TextView

    @JvmField var inputHeight: Float = 0f

    init {
        // Must run before the lookups below. Each !! throws if the inflated layout lacks that id.
        inflate(context, R.layout.custom_ripple_edittext, this)

        editText = findViewById(R.id.tie_layoutRippleEditText)!!
        textInputLayout = findViewById(R.id.til_layoutRippleEditText)!!
        baseUnderline = findViewById(R.id.view_baseUnderline)!!
        accentUnderline = findViewById(R.id.view_accentUnderline)!!
        errorTextView = findViewById(R.id.tv_layoutRippleEditText_error)!!

        editText.setOnTouchListener(RippleTouchListener(this))
        editText.setOnFocusChangeListener(SearchFocusChangeListener(this))

        context.obtainStyledAttributes(attributeSet, StyleableAttrs.RippleEditText, R.style.AppTheme, 0)
            .apply {
                setTypedArray(this)
            }
    }

    private fun setTypedArray(styledAttrs: TypedArray) {
        styledAttrs.apply {
            editText.isEnabled =
                getBoolean(
                    0,
                    true
                )


            editText.hint =
                getString(
                    4
                )

            // Defaults to TYPE_CLASS_TEXT. This is set before the digits attribute, whose key
            // listener is applied later and so takes precedence.
            editText.inputType =
                getInt(
                    8,
                    EditorInfo.TYPE_CLASS_TEXT
                )

            editText.setTextColor(
                getColor(
                    2,
                    ContextCompat.getColor(
                        context,
                        android.R.color.black
                    )
                )
            )

            editText.setHintTextColor(
                getColor(
                    3,
                    ContextCompat.getColor(
                        context,
                        android.R.color.darker_gray
                    )
                )
            )
            // Given in pixels because getDimension has already converted the value. The default is
            // 14dp.
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(1, 14.dpToPxFloat())
            )

            // Index 9 sets the left and right padding, and index 10 sets the top and bottom. For
            // example, with neither set the field gets 0 on the sides and 14dp above and below.
            editText.setPadding(
                getDimension(9, 0.dpToPxFloat()).toInt(),
                getDimension(10, 14.dpToPxFloat()).toInt(),
                getDimension(9, 0.dpToPxFloat()).toInt(),
                getDimension(10, 14.dpToPxFloat()).toInt()
            )

            // The Integer.MAX_VALUE default leaves the line count unbounded.
            editText.maxLines = getInteger(
                5,
                Integer.MAX_VALUE
            )

            // Assigning filters replaces any earlier ones. With no length attribute, the cap is
            // Integer.MAX_VALUE characters.
            editText.filters = listOfSingle<InputFilter>(
                InputFilter.LengthFilter(
                    getInt(6, Integer.MAX_VALUE)
                )
            ).toTypedArray()

            // Input is restricted to the characters of a digits string only when one is given.
            // Otherwise the default key handling stays.
            getString(7)?.let { digits ->
                editText.keyListener = DigitsKeyListener.getInstance(digits)
            }


            textInputLayout.endIconMode = getInteger(
                12,
                TextInputLayout.END_ICON_NONE
            )
            // A drawable from index 11 is loaded only for a negative end icon mode. Other modes
            // keep the layout's own icon.
            if (textInputLayout.endIconMode < 0)
                textInputLayout.endIconDrawable = getDrawable(
                    11
                )

            // The error text is hidden and takes no space unless the attribute is true.
            // setErrorMessage changes only the text, never this visibility.
            if (getBoolean(13, false))
                errorTextView.visibility = View.VISIBLE
            else
                errorTextView.visibility = View.GONE


            baseUnderline.setBackgroundColor(getColor(
                15,
                ContextCompat.getColor(
                    context,
                    R.color.line_gray
                )
            ))

            accentUnderline.setBackgroundColor(getColor(
                14,
                ContextCompat.getColor(
                    context,
                    R.color.on_black
                )
            ))

            // Last call on the TypedArray, since it must not be read after recycle.
            recycle()
        }
    }

    fun setErrorMessage(message: String) {
        errorTextView.text = message
    }

    /**
     * Reading falls back to String.getEmptyText() when the editable is null. Writing replaces the
     * whole content, which fires any text watchers on editText.
     */
    var text: String
        get() =
        editText.text?.toString()
            ?: String.getEmptyText()
        set(value) {
        editText.setText(value)
    }

    /**
     * Only the inner field is enabled or disabled. super is not called, so this layout's own
     * enabled state stays as it was.
     */
    override fun setEnabled(isEnabled: Boolean) {
        editText.isEnabled = isEnabled
    }

    /**
     * Returns the same object as editText.
     */
    val textInputEditText: TextInputEditText get() =
        editText

    fun getTextInputLayout() =
        textInputLayout

    companion object {
        @StyleRes
        const val DEFAULT_STYLE_FLAG: Int = R.style.AppTheme
    }
}
