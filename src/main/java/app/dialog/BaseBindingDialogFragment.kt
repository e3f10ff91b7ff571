/*
 * Hosts a subclass-supplied data-binding layout in a dialog with a transparent window background.
 * onCreateView prepares the window and inflates the layout into binding, and onStart then
 * stretches the window to full width with content height and applies the subclass gravity.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment that inflates its layout through data binding.
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {

    protected abstract fun getGravity(): Int

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before any content is set on the window.
            it.window?.requestFeature(1)
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(getGravity())
        }
    }

}
