/*
 * Builds a cancellable bottom sheet dialog from the fragment's theme that also closes on a touch
 * outside. When removeDim is true, the window loses its background dim, drops its title feature
 * and takes its system bar colors from setSystemBarsColor.
 */
package app.dialog

import android.os.Bundle
import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import app.ui.setSystemBarsColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class DimmableBottomSheetFragment(val removeDim: Boolean = false) :
    BottomSheetDialogFragment() {
    companion object{
        const val DEFAULT_THEME = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bs = BottomSheetDialog(requireContext(), theme)
        bs.setOnShowListener(BottomSheetShowListener(bs))
        bs.setCancelable(true)
        bs.setCanceledOnTouchOutside(true)

        bs.window?.let {
            // With removeDim false the window keeps its default dim.
            if (removeDim) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.requestFeature(Window.FEATURE_NO_TITLE)
                setSystemBarsColor(it)
            }
        }

        return bs
    }
}
