/*
 * Shows a centered two-button dialog about location settings. Both buttons use
 * LocationSettingClickListener, with 0 for the positive button and 1 for the negative one.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.databinding.DualButtonBindingBase
import app.dialog.BaseBindingDialogFragment
import app.dialog.LocationSettingClickListener
import com.belvelia.gongbizb2c.R

class SettingLocationInfoDialog : BaseBindingDialogFragment<DualButtonBindingBase>() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    override fun getGravity(): Int
        = Gravity.CENTER
    override fun getLayoutId(): Int
        = R.layout.dialog_setting_location_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners are not attached when the fragment is no longer added.
        if (!isAdded) return
        binding.positiveButton.setOnClickListener(LocationSettingClickListener(this, 0))
        binding.negativeButton.setOnClickListener(LocationSettingClickListener(this, 1))
    }
}
