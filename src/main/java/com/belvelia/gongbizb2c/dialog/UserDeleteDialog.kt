/*
 * Shows a centered dialog that confirms account deletion. Both buttons use
 * UserDeleteClickListener, with 1 for OK and 0 for cancel.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.databinding.UserDeleteBinding
import app.dialog.BaseBindingDialogFragment
import app.dialog.UserDeleteClickListener
import com.belvelia.gongbizb2c.R

class UserDeleteDialog : BaseBindingDialogFragment<UserDeleteBinding>() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    override fun getLayoutId(): Int
        = R.layout.dialog_user_delete
    override fun getGravity(): Int
        = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.okButton.setOnClickListener(UserDeleteClickListener(this, 1))
        binding.cancelButton.setOnClickListener(UserDeleteClickListener(this, 0))
    }
}
