/*
 * Binds the given profile to the fragment's view on the main thread, cross-fades the profile image
 * in over 300 ms when one is set, and saves a non-empty name to PreferenceStore.
 */
package app.profile

import android.text.TextUtils
import app.click.PreferenceStore
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.belvelia.gongbizb2c.repository.model.DataMyInfo
import com.belvelia.gongbizb2c.ui.my.MyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyProfileLoad(
    fragment: MyFragment,
    info: DataMyInfo
) {
    withContext(Dispatchers.Main) {
        fragment.binding.setMyInfo(info)

        if (!TextUtils.isEmpty(info.profileImage))
            // A null requestManager skips the image load through the safe calls.
            fragment.requestManager?.load(info.profileImage)
                ?.transition(withCrossFade(300))
                ?.into(fragment.binding.profileImage)

        if (!TextUtils.isEmpty(info.name)) {
            PreferenceStore.userName = info.name
        }
    }
}
