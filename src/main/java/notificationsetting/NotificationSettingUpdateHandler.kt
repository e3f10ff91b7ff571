package notificationsetting

import androidx.lifecycle.MutableLiveData
import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataId
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingViewModel

/**
 * Result of the notification setting update: the answer goes to the view model's changeResult, a
 * failure's message to its error.
 */
class NotificationSettingUpdateHandler(
    private val viewModel: NotificationSettingViewModel
) : ResponseCallback<DataId> {

    override fun onResponse(isSuccess: Boolean, responseBase: ResponseBase<DataId>) {
        if (isSuccess) {
            responseBase.data?.let { (viewModel.changeResult as MutableLiveData<DataId>).value = it }
        } else {
            viewModel.transferError(responseBase.errorResponse?.message ?: "")
        }
    }
}
