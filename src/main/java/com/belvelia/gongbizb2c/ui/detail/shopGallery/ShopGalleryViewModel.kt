package com.belvelia.gongbizb2c.ui.detail.shopGallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.api.SourceFactory
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataFeedImage

/**
 * The shop's gallery: a paged list of feed images and the error text of a failed page load.
 */
class ShopGalleryViewModel : ErrorViewModel() {

    private val mutableGallery = MutableLiveData<String>()

    // Set only when a page fails; GalleryFragment shows the error header for every value.
    val galleryLiveData: LiveData<String> = mutableGallery

    fun getImagePagingFlow(shopId: Long, pageSize: Int): LiveData<PagedList<DataFeedImage>> {
        val pages = MediatorLiveData<PagedList<DataFeedImage>>()
        var firstPageError: String? = null
        val built = LivePagedListBuilder(SourceFactory(shopId, { message: Any? ->
            if (pages.value == null) firstPageError = message as String else mutableGallery.postValue(message as String)
        }), PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).build()).build()
        // A failed first page is told after its (empty) list, so the error state stays over the empty one.
        pages.addSource(built) { list ->
            pages.value = list
            firstPageError?.let { mutableGallery.value = it }
            firstPageError = null
        }
        return pages
    }
}
