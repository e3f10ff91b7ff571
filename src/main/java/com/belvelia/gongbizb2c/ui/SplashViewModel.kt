/*
 * Asks the device repository whether the given app version must update. Success publishes the
 * DataForceUpdate through forceUpdate, and failures go to transferError.
 */
package com.belvelia.gongbizb2c.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataForceUpdate
import device.DeviceRepository

class SplashViewModel(private val dataSource: DeviceRepository) : ErrorViewModel() {
    private val mutableForceUpdate = MutableLiveData<DataForceUpdate>()
    val forceUpdate: LiveData<DataForceUpdate>
        get() = mutableForceUpdate

    val errorMessage = "앱 실행에 실패했어요.\n인터넷 연결을 확인하거나 최신 버전으로 업데이트 후 다시 시도해주세요."

    fun fetchForceUpdate(version: String) {
        dataSource.fetchForceUpdate(version, ::transferError) {
            // setValue must run on the main thread, so this callback has to be delivered there.
            mutableForceUpdate.value = it
        }
    }
}
