/*
 * Fills the fragment's form from its myInfo on the main thread, stores the id, loads the image,
 * simulates a gender click, then refreshes the finish button; a null myInfo changes nothing.
 */
package app.profile

import android.text.TextUtils
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyInfoUiLoad(fragment: MyInfoFragment) {
    withContext(Dispatchers.Main) {
        val info = fragment.myInfo
        if (info != null) {
            fragment.binding.phoneInput.text = info.phoneNumber
            fragment.binding.nameInput.text = info.name
            fragment.binding.priceText.setText(info.birth)
            fragment.userId = info.id
            fragment.loadImage(info.profileImage)

            // MALE clicks reservationContainer, any other non-empty gender clicks infoContainer,
            // and an empty gender leaves both untouched.
            if (!TextUtils.isEmpty(info.gender))
                (if(info.gender == "MALE") fragment.binding.reservationContainer else fragment.binding.infoContainer).performClick()
            fragment.updateFinishButton()
        }
    }
}
