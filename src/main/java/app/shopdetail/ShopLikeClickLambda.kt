package app.shopdetail

import android.view.View
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The like button's click action (ShopDetailObserver, `onClick(likeButton, ...)`): toggles the
 * shop's interest mark through fabFavoriteCoroutine.
 */
class ShopLikeClickLambda(
    private val fragment: ShopDetailFragment,
    private val detail: DataShopDetail
) : Function2<View, Continuation<*>, Any?> {
    /** The form the Java caller uses; the completion slot of a suspend lambda is unused. */
    constructor(fragment: ShopDetailFragment, detail: DataShopDetail, completion: Continuation<*>?) : this(fragment, detail)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        fabFavoriteCoroutine(fragment, detail)
    }
}
