package com.belvelia.gongbizb2c.ui.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.ResponseCallback
import app.ui2.ErrorViewModel
import api.callback.PasswordRepository
import com.belvelia.gongbizb2c.repository.model.DataMyInfo
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 내 정보 viewModel
 * @param dataSource 레포지토리와 관련된 데이터 소스
 */
class MyInfoViewModel(
    val dataSource: PasswordRepository
) : ErrorViewModel() {

    /** 내 정보 데이터 **/
    private val mutableMyInfo = MutableLiveData<DataMyInfo>()
    /**
     * Exposed read-only, so only this ViewModel can set the profile.
     */
    @JvmField val myInfo: LiveData<DataMyInfo> = mutableMyInfo

    @JvmField val mutableError = MutableLiveData<String>()
    val error3: LiveData<String> = mutableError

    @JvmField val mutableCount = MutableLiveData<Long>()
    val count: LiveData<Long> = mutableCount

    @JvmField
    val mutableFlag = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = mutableFlag

    /** 내 정보 조회 **/
    fun loadMyInformation() {

        // The request runs off the main thread, and viewModelScope cancels it when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {

                // 내 정보 조회
                dataSource.getMyInfo(
                    errorFunc = this@MyInfoViewModel::transferError,
                    callback = object : ResponseCallback<DataMyInfo> {

                        override fun onResponse(
                            isSuccess: Boolean,
                            responseBase: ResponseBase<DataMyInfo>
                        ) {

                            // On failure the server message goes to errorEvent, or an empty message
                            // if errorResponse or its message is null. On success with null data,
                            // myInfo keeps its previous value.
                            if (!isSuccess) {
                                errorEvent.value = responseBase.errorResponse?.message ?: ""

                            } else {
                                // 데이터가 있는 경우
                                responseBase.data?.let {

                                    // 내 정보를 갱신한다
                                    mutableMyInfo.value = it
                                }
                            }
                        }

                    }
                )
            }
    }
}
