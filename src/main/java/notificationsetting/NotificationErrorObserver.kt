package notificationsetting

import androidx.lifecycle.Observer
import app.click.KeyboardUtils
import com.belvelia.gongbizb2c.repository.model.DataId

/**
 * Observer of NotificationSettingViewModel.changeResult: once the update is answered the loading
 * dialog, if any, is closed.
 */
object NotificationErrorObserver : Observer<DataId> {
    override fun onChanged(value: DataId) {
        KeyboardUtils.hideKeyboard()
    }
}
