/*
 * Loads one shop feed image into an ImageView as a suspend block. invoke starts loadImage on the
 * caller's continuation. loadImage switches to the main dispatcher, where the adapter's Glide
 * request fills the view, or sets a fixed thumbnail when the URL is empty.
 */
package app.shopinfo

import android.widget.ImageView
import com.belvelia.gongbizb2c.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadFeedImageCoroutine(private val imageView: ImageView, private val imageUrl:String, private val holder:ShopImageAdapter) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(imageView: ImageView, imageUrl: String, holder: ShopImageAdapter, completion: Continuation<*>?) : this(imageView, imageUrl, holder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::loadImage.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun loadImage(){
        withContext(Dispatchers.Main) {
            if (imageUrl.isNotEmpty()) {
                // When the adapter's glide is null the safe-call chain does nothing, and the view
                // keeps whatever image it already showed.
                holder.glide?.load(imageUrl)
                    ?.centerCrop()?.placeholder(R.drawable.ic_thumbnail_none)
                    ?.transition(DrawableTransitionOptions.withCrossFade(100))
                    ?.error(R.drawable.ic_thumbnail_none)
                    ?.into(imageView)
            } else {
                imageView.setImageResource(R.drawable.ic_thumbnail_none)
            }
        }

    }
}
