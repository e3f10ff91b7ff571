package app.gallery

import com.belvelia.gongbizb2c.repository.model.DataFeedImage

/**
 * A tap on a gallery image opens it full screen through the fragment's funcDetailGallery.
 */
class GalleryItemClick(private val fragment: GalleryFragment) : (DataFeedImage) -> Unit {
    override fun invoke(image: DataFeedImage) {
        fragment.funcDetailGallery(image)
    }
}
