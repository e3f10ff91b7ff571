/*
 * Wraps a Material search field inflated through view binding. At construction it applies a hint
 * and an optional transition name from styled attributes, and it exposes the inner field and its
 * layout. The binding is built in its property initializer, which runs before init, so
 * setTypedArray can already reach editText.
 */
package com.belvelia.gongbizb2c.utils.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import attrs.StyleableAttrs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belvelia.gongbizb2c.R
import app.databinding.SearchEditTextBinding
import app.signup.StateSavingConstraintLayout

class SearchEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : StateSavingConstraintLayout(context, attributeSet, DEFAULT_STYLE_FLAG) {

    private val binding: SearchEditTextBinding =
        SearchEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attributeSet, StyleableAttrs.SearchView, R.style.Theme_MaterialComponents, 0)
            .apply {
                setTypedArray(this)
            }
    }

    private fun setTypedArray(styledAttrs: TypedArray) {
        styledAttrs.apply {
            editText.hint =
                getString(
                    0
                )

            // Left unchanged when the attribute is missing or empty, so the root keeps any
            // transition name set in the layout.
            val transitionNameRes = getString(1)
            if (!transitionNameRes.isNullOrEmpty())
                binding.rootLayout.transitionName = transitionNameRes

            recycle()
        }
    }

    /**
     * Reads the binding on each access and returns the same view every time.
     */
    val editText: TextInputEditText get() =
        binding.searchEditText

    val inputLayout: TextInputLayout get() =
        binding.searchLayout

    fun getBinding() = binding

    companion object {
        @StyleRes
        private const val DEFAULT_STYLE_FLAG: Int = R.style.Theme_MaterialComponents
    }
}
