package app.shopdetail

import android.view.View
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The share button's click action (ShopDetailObserver, `onClick(shareButton, ...)`): shares the
 * shop's link through fabShareCoroutine.
 */
class ShopShareClickLambda(
    private val detail: DataShopDetail,
    private val fragment: ShopDetailFragment
) : Function2<View, Continuation<*>, Any?> {
    /** The form the Java caller uses; the completion slot of a suspend lambda is unused. */
    constructor(detail: DataShopDetail, fragment: ShopDetailFragment, completion: Continuation<*>?) : this(detail, fragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        fabShareCoroutine(detail, fragment)
    }
}
