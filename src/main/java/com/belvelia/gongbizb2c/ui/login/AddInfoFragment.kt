/*
 * Sets up a form screen. In onCreate it reads kind, snsId and snsUsername from its arguments. In
 * onViewCreated it wires the toolbar, agreement view and name input to helper listeners, and gives
 * the SMS auth view its lifecycle owner, the JOIN type and the fragment's UsersViewModel. A
 * non-blank snsUsername pre-fills the name input. The base class receives viewModel.error in
 * initView, while errorMessageLive is observed for the view's lifecycle.
 */
package com.belvelia.gongbizb2c.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.login.callbacks.AddInfoBaseFragment
import app.login.callbacks.AddInfoClickListener
import app.login.callbacks.AddInfoTextWatcher
import app.ui2.LiveDataObserver
import com.belvelia.gongbizb2c.R
import app.databinding.SmsAuthBinding
import app.callback2.MultiCallback
import app.ui.setWhiteStatusBar
import app.click.getEmptyText

/**
 *
 * @param kind 로그인종류
 * @param snsId 소셜로그인서버 아이디 인증번호
 * @param snsUsername 소셜로그인서버 이름
 */
class AddInfoFragment : AddInfoBaseFragment<SmsAuthBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val viewModel: UsersViewModel by viewModels()

    /**
     * Each argument field keeps String.getEmptyText() when there are no arguments or a key is
     * missing, since that is also the lookup default.
     */
    @JvmField var kind = String.getEmptyText()
    @JvmField var snsId = String.getEmptyText()
    private var snsUsername = String.getEmptyText()
    @JvmField var hasLoaded = false

    override fun getLayoutId() = R.layout.fragment_add_info


    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading arguments here, before onViewCreated, means snsUsername is already set when the
        // input is pre-filled.
        arguments?.let {
            kind = it.getString(
                "kind",
                String.getEmptyText()
            )
            snsId = it.getString(
                "snsId",
                String.getEmptyText()
            )
            snsUsername = it.getString(
                "snsUsername",
                String.getEmptyText()
            )
        }
        setWhiteStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops setup when the fragment is not attached to its host.
        if (!isAdded)
            return
        (binding as SmsAuthBinding).apply {
            toolbar.setNavigationOnClickListener(AddInfoClickListener(this@AddInfoFragment, 0))
            toolbar.setOnMenuItemClickListener(MultiCallback(this@AddInfoFragment))
            agreementView.setListener(AddInfoClickListener(this@AddInfoFragment, 1))
            inputEdit.textInputEditText.addTextChangedListener(AddInfoTextWatcher(this@AddInfoFragment))
            // isBlank also treats a name made only of spaces as absent, so such a name never fills
            // the input.
            if (!snsUsername.isBlank())
                inputEdit.text = snsUsername
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed
            // and avoids a second one when it is recreated.
            viewModel.errorMessageLive.observe(
                viewLifecycleOwner, LiveDataObserver(this@AddInfoFragment)
            )
            smsAuthView.setLifecycleOwner(this@AddInfoFragment)
            smsAuthView.setCertType("JOIN")
            // The auth view shares this fragment-scoped UsersViewModel instance with the observers
            // above.
            smsAuthView.setViewModel(viewModel)
        }
    }
}
