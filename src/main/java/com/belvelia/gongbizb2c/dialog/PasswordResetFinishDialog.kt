/*
 * Shows a centered confirmation that a password reset finished, with a single action button whose
 * taps go to ViewClickHandler with this dialog.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.belvelia.gongbizb2c.R
import app.databinding.ActionButtonBinding
import app.dialog.BaseBindingDialogFragment
import app.dialog.ViewClickHandler

/**
 * CTA - 비밀번호 재설정 완료
 */
class PasswordResetFinishDialog : BaseBindingDialogFragment<ActionButtonBinding>() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pw_reset_finish
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skips wiring the button if the fragment is detached.
        if (!isAdded) return
        binding.btnAction.setOnClickListener(ViewClickHandler(this))
    }
}
