package com.belvelia.gongbizb2c.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.belvelia.gongbizb2c.R
import app.dialog.ViewClickHandler
import app.callback2.MultiCallback
import app.login.callbacks.BaseHiltFragment
import loginbase.PasswordCheckWatcher
import app.login.callbacks.PasswordResetObserver
import app.login.callbacks.PasswordResetWatcher
import app.ui.setWhiteStatusBar
import app.databinding.AbstractPwResetBinding

/**
 * 비밀번호 재설정 화면 프래그먼트입니다.
 */
class PasswordResetFragment : BaseHiltFragment<AbstractPwResetBinding>() {

    companion object {
        const val STATE_IDLE = 0

        // 폼이 유효하고 비밀번호 확인 입력이 비어 있지 않을 때만 완료 메뉴를 활성화합니다.
        @JvmStatic
        fun updateFinishButton(fragm: PasswordResetFragment) {
            // Finish is enabled only when formValid is true and the confirmation field holds
            // non-whitespace text. Otherwise it is explicitly disabled, so an earlier enabled
            // state cannot linger.
            if (fragm.formValid
                && !fragm.binding.etPasswordCheck.text.isBlank()) {
                // The safe call makes this a no-op if the menu lacks the item.
                fragm.binding.toolbar.menu.findItem(R.id.menu_passwordReset_finish)
                    ?.isEnabled = true
            } else {
                fragm.disableFinishItem()
            }
        }
    }

    /**
     * Starts false, so the finish item cannot be enabled until this is set true.
     */
    @JvmField var formValid = false
    val viewModel: UsersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun getLayoutId(): Int = R.layout.fragment_pw_reset
    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 상단 툴바의 뒤로가기 및 메뉴 클릭 리스너
        val toolbarPwReset = binding.toolbar
        toolbarPwReset.setNavigationOnClickListener(ViewClickHandler(this))
        toolbarPwReset.setOnMenuItemClickListener(MultiCallback(this))

        // The finish item starts both disabled and hidden. updateFinishButton only toggles
        // enabled, never visibility.
        disableFinishItem()

        binding.toolbar.menu.findItem(R.id.menu_passwordReset_finish)?.isVisible = false

        // 본인 인증 뷰 설정
        binding.smsAuthView.setLifecycleOwner(this@PasswordResetFragment)
        // "RESET" selects the password-reset verification type; sign-up uses "JOIN".
        binding.smsAuthView.setCertType("RESET")
        binding.smsAuthView.setViewName(binding.etName)
        binding.smsAuthView.setViewModel(viewModel)

        // 비밀번호 입력 감시
        binding.etPassword.textInputEditText.addTextChangedListener(PasswordResetWatcher(this))
        binding.etPasswordCheck.textInputEditText.addTextChangedListener(PasswordCheckWatcher(this))

        // The index tells PasswordResetObserver which stream it watches: 0 error, 1 certified, 2
        // error2. error2 is backed by UsersViewModel._error, a stream separate from error.
        viewModel.error.observe(viewLifecycleOwner, PasswordResetObserver(this, 0))
        viewModel.certified.observe(viewLifecycleOwner, PasswordResetObserver(this, 1))
        
        viewModel.error2.observe(viewLifecycleOwner, PasswordResetObserver(this, 2))
    }

    private fun disableFinishItem() {
        binding.toolbar.menu.findItem(R.id.menu_passwordReset_finish)?.isEnabled =
            false
    }

    override
    fun initView() {
        observeData(viewModel.error)
    }

}
