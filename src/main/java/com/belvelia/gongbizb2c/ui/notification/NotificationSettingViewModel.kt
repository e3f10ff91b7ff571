/*
 * Wraps the data source's load and update calls for the notification screen, passing itself to
 * each result handler, and exposes the loaded setting as read-only LiveData backed by a private
 * mutable one.
 */
package com.belvelia.gongbizb2c.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.dto.RequestNotificationSetting
import com.belvelia.gongbizb2c.repository.model.DataId
import com.belvelia.gongbizb2c.repository.model.DataNotificationSetting
import api.callback.NotificationSettingDataSource
import notificationsetting.NotificationSettingLoadHandler
import notificationsetting.NotificationSettingUpdateHandler

/**
 * 알림 설정 ViewModel 담당
 */
class NotificationSettingViewModel(private val dataSource: NotificationSettingDataSource) : ErrorViewModel() {

    private val privateSetting = MutableLiveData<DataNotificationSetting>()
    val setting: LiveData<DataNotificationSetting> = privateSetting

    /**
     * 알림 설정 가져오기
     */
    fun getNotificationSetting() {
        dataSource.getNotificationSetting(NotificationSettingLoadHandler(this))
    }

    /**
     * 알림 설정 업데이트하기
     */
    fun updateNotificationSetting(requestBody: RequestNotificationSetting) {
        dataSource.updateNotificationSetting(requestBody, NotificationSettingUpdateHandler(this))
    }

    /**
     * Typed as read-only LiveData, so callers can observe it but cannot post to it through this
     * reference.
     */
    val changeResult: LiveData<DataId> = MutableLiveData()
}
