package app.shopdetail

import android.text.TextUtils
import app.click.startSpecialShare
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import kotlinx.coroutines.delay

/**
 * Returns at once, with no share and no delay, when shareUrl is null or empty.
 */
suspend fun fabShareCoroutine(detail: DataShopDetail, fragment: ShopDetailFragment) {
    // Share only when the shop has a share URL
    if (!TextUtils.isEmpty(detail.shareUrl)) {
        val shareText = fragment.getString(R.string.app_name)
        val shareUrl = detail.shareUrl
        
        // Opens a chooser for a plain-text share of title and URL
        fragment.startSpecialShare(shareText, shareUrl)
        
        // The suspension happens only after a share was started.
        delay(1000L)
    }
}
