package com.belvelia.gongbizb2c.ui.detail.shopGallery

import androidx.lifecycle.LiveData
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

    fun getImagePagingFlow(shopId: Long, pageSize: Int): LiveData<PagedList<DataFeedImage>> =
        LivePagedListBuilder(SourceFactory(shopId, { message: Any? -> mutableGallery.postValue(message as String) }), pageSize).build()
}
