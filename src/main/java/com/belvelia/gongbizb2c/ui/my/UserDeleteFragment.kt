/*
 * Shows the account-deletion form and routes its input to listener classes built with the
 * fragment. Navigation, save and cancel go to UserDeleteClickListener with indices 1, 2 and 0, and
 * the reason group and option go to their own change listeners. The fragment observes the view
 * model's result and handles fragment results sent under "deleteRequest".
 */
package com.belvelia.gongbizb2c.ui.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.click.getEmptyText
import app.profile.HiltUserDeleteBaseFragment
import app.databinding.SettingsFormBindingBase
import app.profile.DeleteResultListener
import app.profile.ReasonRadioListener
import app.profile.UserDeleteClickListener
import app.ui2.LiveDataObserver
import com.belvelia.gongbizb2c.R
import ticket.CheckedChangeListener

class UserDeleteFragment : HiltUserDeleteBaseFragment<SettingsFormBindingBase>(){

    /**
     * Public and mutable; this class starts it from String.getEmptyText() and never writes it
     * again.
     */
    @JvmField var deleteReason = String.getEmptyText()
    val deleteViewModel : UserDeleteViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_delete
    }

    override fun initView() {
        observeData(deleteViewModel.error)
    }

    override fun initObservers() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment 추가 여부 확인
        if(!isAdded) return

        binding.toolbar.setNavigationOnClickListener(UserDeleteClickListener(this, 1))
        binding.rgOptions.setOnCheckedChangeListener(ReasonRadioListener(this))
        binding.rbOption.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.btnSave.setOnClickListener(UserDeleteClickListener(this, 2))
        binding.btnCancel.setOnClickListener(UserDeleteClickListener(this, 0))

        deleteViewModel.result.observe(viewLifecycleOwner, LiveDataObserver(this))

        // The listener is cast to the function type this overload expects.
        setFragmentResultListener(requestKey = "deleteRequest", DeleteResultListener(this) as (String, Bundle) -> Unit)

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
