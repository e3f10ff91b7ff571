package notificationsetting

import androidx.lifecycle.MutableLiveData
import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataNotificationSetting
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingViewModel

/**
 * Result of the notification setting request: the loaded setting goes to the view model's
 * setting, a failure's message to its error.
 */
class NotificationSettingLoadHandler(
    private val viewModel: NotificationSettingViewModel
) : ResponseCallback<DataNotificationSetting> {

    override fun onResponse(isSuccess: Boolean, responseBase: ResponseBase<DataNotificationSetting>) {
        if (isSuccess) {
            responseBase.data?.let { (viewModel.setting as MutableLiveData<DataNotificationSetting>).value = it }
        } else {
            viewModel.transferError(responseBase.errorResponse?.message ?: "")
        }
    }
}
