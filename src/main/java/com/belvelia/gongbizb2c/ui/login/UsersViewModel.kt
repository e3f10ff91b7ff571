/*
 * Holds LiveData streams for loading, timer, error, certification and registration, each a public
 * MutableLiveData paired with a read-only LiveData view. resetState puts these streams back to
 * their start values. registerUser marks a login as in progress, sends an SNS sign-up through the
 * given PasswordDataSource, and passes the result to both registered and handleLoginResponse.
 */
package com.belvelia.gongbizb2c.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataUsers
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import api.callback.PasswordDataSource
import java.io.File
import app.click.getEmptyText
import app.ui2.LoginViewModel

/**
 * 로그인, 회원가입, 비밀번호 재설정 화면이 함께 쓰는 사용자 뷰 모델입니다.
 */
class UsersViewModel(
    val dataRepository: PasswordDataSource
) : LoginViewModel(dataRepository) {

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    @JvmField
    val mutableTimer = MutableLiveData<Long>()
    val timer: LiveData<Long> = mutableTimer

    @JvmField
    val mutableError = MutableLiveData<Boolean>()
    /**
     * error2 exposes this class's own mutableError, which is separate from the error stream observed by
     * the fragments.
     */
    val error2: LiveData<Boolean> = mutableError


    /**
     * postValue works from any thread but delivers later on the main thread; if several posts to
     * one stream arrive before delivery, observers see only the last.
     */
    fun resetState() {
        errorEvent.postValue(String.getEmptyText())
        mutableLoading.postValue(false)
        mutableTimer.postValue(0L)
        
        
        mutableCertified.postValue(false)
        mutableError.postValue(false)
    }

    @JvmField
    val mutableCertified = MutableLiveData<Boolean>()
    var certified: LiveData<Boolean> = mutableCertified

    private val _registered = MutableLiveData<Boolean>()
    var registered: LiveData<Boolean> = _registered

    /**
     * SNS 계정 정보로 신규 회원가입 요청을 전송합니다. 이미 진행 중인 요청이 있으면 무시합니다.
     */
    fun registerUser(snsId: String, snsKind: String, name: String, phoneNumber: String, email: String, regTime: String?, password2: String?, nickname: String?, customFile: File?) {
        // This method sets the shared flag but never clears it, so while the flag stays true,
        // further calls return without sending.
        if (IntegrateLoginFragment.isLoginInProgress) return
        IntegrateLoginFragment.isLoginInProgress = true
        dataRepository.registerUsers(snsId, snsKind, name, phoneNumber, email, regTime, password2, nickname, customFile, ::transferError, object : ResponseCallback<DataUsers> {
            override fun onResponse(success: Boolean, response: ResponseBase<DataUsers>) {
                // Unlike postValue in resetState, setValue updates at once and must run on the
                // main thread.
                _registered.value = success
                handleLoginResponse(success, response)
            }
        })
    }
}
