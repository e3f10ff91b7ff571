/*
 * Shows a centered update prompt whose message and kind come from fragment arguments. The dialog
 * cannot be cancelled, and the back key closes the app's task instead of the dialog. A cancel
 * button appears only when the kind is exactly SELECT.
 */
package com.belvelia.gongbizb2c.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.belvelia.gongbizb2c.R
import app.databinding.ForceUpdateBindingBase
import app.dialog.BaseBindingDialogFragment

/**
 * 강제 업데이트
 */
class ForceUpdateDialog : BaseBindingDialogFragment<ForceUpdateBindingBase>() {

    val playStoreUrl = "https://play.google.com/store/apps/details?id=com.belvelia.gongbizb2c"

    private lateinit var alertMessage: String
    private lateinit var popupKind: String

    override fun getLayoutId(): Int {
        return R.layout.dialog_force_update
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be present: without them the lateinit fields stay unset, and
        // onViewCreated throws on the first read. Missing keys default to an empty string.
        arguments?.run {
            alertMessage = this.getString("alertMessage", "")
            popupKind = this.getString("popupKind", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isAdded) return
        binding.apply {
            setVersion(alertMessage)
            setDialog(this@ForceUpdateDialog)
            forceUpdateCancelBtn.visibility = if (popupKind == "SELECT") View.VISIBLE else View.GONE
        }
        dialog?.run {
            setOnKeyListener(backKeyListener)
            this@ForceUpdateDialog.isCancelable = false
        }
    }

    /**
     * Back key 동작을 제어
     */
    private val backKeyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            activity?.finishAffinity()
            return@OnKeyListener true
        }

        return@OnKeyListener false
    }
}
