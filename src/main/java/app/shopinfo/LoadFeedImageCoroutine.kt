package app.shopinfo

import android.widget.ImageView
import com.belvelia.gongbizb2c.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import s2.c_2

class LoadFeedImageCoroutine(private val imageView: ImageView, private val imageUrl:String, private val holder:ShopInformationGalleryAdapter) {
    suspend fun loadImage(){
        // Glide and the ImageView are touched on the main thread, so callers may invoke this from
        // any dispatcher.
        withContext(Dispatchers.Main) {
            if (imageUrl.isNotEmpty()) {
                holder.glide?.load(imageUrl)
                    ?.b()?.m(R.drawable.ic_thumbnail_none)
                    ?.L(c_2.c(100))
                    ?.g(R.drawable.ic_thumbnail_none)
                    ?.into(imageView)
            } else {
                // An empty URL shows the placeholder directly. If glide is null, the view is left
                // unchanged.
                imageView.setImageResource(R.drawable.ic_thumbnail_none)
            }
        }

    }
}
