/*
 * Shows a shop's details. It reads placeId from the arguments, reuses or adds a map child
 * fragment, and sets up a three-column image grid. It then fires two Retrofit calls whose
 * callbacks hand results to the view model, and ShopDetailObserver instances tagged 0 and 1 watch
 * that view model's LiveData. onMapReady places the single marker at markerPosition with
 * captionText and turns off most map controls. It reads those two fields at that moment, so the
 * marker and camera move only happen if markerPosition is already set.
 */
package app.shopinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.api.FeedImagesCallback
import app.api.ShopAPI
import app.api.ShopInformationCallback
import app.click.PreferenceStore
import app.databinding.StoreDetailBaseBinding
import app.network.RetrofitProvider.provideRetrofit
import app.util.toPx
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataFeedImage
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Align
import com.naver.maps.map.overlay.Marker

class ShopInformationFragment(
    private val funcGalleryClick: (DataFeedImage) -> Unit,
    private val funcShopInformation: () -> Unit
) : HiltBaseFragment<StoreDetailBaseBinding>(), OnMapReadyCallback {

    /**
     * Stays 0 when there are no arguments, and also when the bundle lacks "placeId", since getLong
     * then returns 0.
     */
    private var placeId = DEFAULT_INT.toLong()

    private val viewModel by viewModels<ShopInformationViewModel>()
    var mapFragment: MapFragment? = null
    var markerPosition: LatLng? = null
    var onToggle: ((Boolean, Boolean) -> Unit)? = null
    var captionText: String? = null
    // One marker, moved on every onMapReady.
    private val marker = Marker()
    override fun getLayoutId(): Int = R.layout.fragment_shop_infomation

    override fun navigateUp() {
        // When nested inside a ShopDetailFragment, back navigation is handed to that parent;
        // otherwise the base behaviour runs.
        val shopDetailFragment = parentFragment as? ShopDetailFragment
        if (shopDetailFragment != null) {
            shopDetailFragment.navigateUp()
        } else {
            super.navigateUp()
        }
    }

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {
        requestManager = Glide.with(this)
    }

    override fun onMapReady(naverMap: NaverMap) {
        markerPosition?.let { position ->
            val cameraPosition = CameraPosition(position, 13.0, 0.0, 0.0)
            naverMap.moveCamera(CameraUpdate.toCameraPosition(cameraPosition))

            marker.apply {
                setPosition(position)
                // A null captionText becomes an empty caption instead of leaving an earlier one.
                setCaptionText(this@ShopInformationFragment.captionText ?: "")

                setCaptionAligns(Align.Top)
                map = naverMap
            }
        }

        naverMap.uiSettings.apply {
            setLogoGravity(8388613)
            setLogoMargin(0, 16.toPx(), 16.toPx(), 0)
            isCompassEnabled = false
            isScaleBarEnabled = false
            isZoomControlEnabled = false
            isIndoorLevelPickerEnabled = false
            isLocationButtonEnabled = false
            isLogoClickEnabled = false
            isScrollGesturesEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the fragment is not attached, so no map, list or requests are set up.
        if (!isAdded) return

        arguments?.let { bundle ->
            placeId = bundle.getLong("placeId")
        }

        // naverMap 세팅
        val fragmentManager = childFragmentManager
        // Reuses a MapFragment already in the container, for example after recreation, so a second
        // map is not stacked on top; commit is asynchronous, so a newly added map attaches later.
        mapFragment = fragmentManager.findFragmentById(R.id.fl_shopInformation_naverMap) as MapFragment?
            ?: MapFragment().also {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_shopInformation_naverMap, it)
                    .commit()
            }

        // The adapter gets requestManager as it stands at this point, along with both click
        // functions.
        val imageAdapter = ShopImageAdapter(requestManager, this, funcGalleryClick, funcShopInformation)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            val gridSpacingDecoration = GridSpacingDecoration()
            addItemDecoration(gridSpacingDecoration)
            adapter = imageAdapter
        }

        // The second argument tells the shared observer type which stream it serves: 0 for shop
        // information, 1 for feed images.
        viewModel.shopInformation.observe(viewLifecycleOwner, ShopDetailObserver(this, 0))
        viewModel.feedImages.observe(viewLifecycleOwner, ShopDetailObserver(this, 1))

        // Both requests send the stored jwt, or an empty string when none is stored, and run
        // asynchronously; their results reach the fragment only through the view model's LiveData.
        provideRetrofit().create(ShopAPI::class.java)
            .getShopInformation(
                PreferenceStore.preferences.getString("jwt", "") ?: "", placeId
            ).enqueue(ShopInformationCallback(ShopInfoCallback(viewModel)))

        provideRetrofit().create(ShopAPI::class.java)
            .getFeedImages(PreferenceStore.preferences.getString("jwt", "") ?: "", placeId, true, 0, 6)
            .enqueue(FeedImagesCallback(app.shopinfo.FeedImagesCallback(viewModel)))
    }

    companion object {
        /**
         * Starting place id used until the arguments are read.
         */
        const val DEFAULT_INT = 0
    }

}
