/*
 * Shows a shop's images in a three-column staggered grid backed by paging. onViewCreated reads
 * placeId from the arguments, attaches a footer click handler and a FeedImageAdapter whose item
 * clicks go through GalleryItemClick, then calls loadImages. loadImages observes a paging LiveData
 * from ShopGalleryViewModel through GalleryObserver type 0, while observeViewModel watches
 * galleryLiveData through type 1. Back presses go to a ShopDetailFragment parent when there is
 * one.
 */
package app.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataFeedImage
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import com.belvelia.gongbizb2c.ui.detail.shopGallery.ShopGalleryViewModel
import app.dialog.ViewClickHandler
import app.databinding.RecyclerListBinding

class GalleryFragment(
    val funcDetailGallery: (DataFeedImage) -> Unit
) : BaseGalleryFragment() {
    override val layoutResId: Int
        get() = R.layout.fragment_shop_gallery
    
    private val defaultPageSize = 20
    
    /**
     * Stays 0 when no arguments are set or the key is absent, because Bundle.getLong defaults to
     * 0.
     */
    private var placeId: Long = 0L
    
    private val viewModel: ShopGalleryViewModel by viewModels()
    
    companion object {
        const val DEFAULT_INT = 0
    }
    
    override fun onBackPressed() {
        if (parentFragment is ShopDetailFragment) {
            (parentFragment as ShopDetailFragment).onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun observeViewModel() {
        viewModel.galleryLiveData.observe(viewLifecycleOwner, GalleryObserver(this, 1))
    }
    
    override fun initView() {
    
    }
    
    fun loadImages() {
        val flow = viewModel.getImagePagingFlow(
            shopId = placeId,
            pageSize = defaultPageSize
        )
        
        // Must run after the adapter is attached, because GalleryObserver type 0 casts
        // binding.list.adapter to FeedImageAdapter when a non-empty list arrives.
        flow.observe(viewLifecycleOwner, GalleryObserver(this, 0))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // When isAdded is false, no listener, adapter or image load is set up.
        if (!isAdded) return
        
        arguments?.let {
            placeId = it.getLong("placeId")
        }
        
        val binding = this.binding as RecyclerListBinding
        
        binding.footerLayout.setOnClickListener(ViewClickHandler(this))
        
        val adapter = FeedImageAdapter(
            GalleryItemClick(this)
        )
        
        binding.list.apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = adapter
        }
        
        loadImages()
    }
}
