/*
 * Lists shops in a swipe-refreshable RecyclerView backed by DrariRexViewModel and routes the
 * adapter's four callbacks to the interest-mark toggle, reservation navigation, a shop-detail
 * fetch or result callback, and shop-detail navigation. onViewCreated publishes the fragment
 * through the static instance and requests the first refresh, while adapter and observer setup run
 * 100 ms later in a coroutine. The companion pendingRefreshTime lets other code request an adapter
 * rebuild and refresh on the next onResume.
 */
package app.drarirex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback2.MultiCallback
import app.databinding.FragmentDrariRexBinding
import app.dialog.ViewClickHandler
import app.navigation.ReservationDirection
import app.navigation.ShopDetailDirection
import app.ui.visitshop.VisitShopFragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.main.NotificationDataSource as OnClickContract
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataReservation
import com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrariRexFragment : DataBindingHiltFragment<FragmentDrariRexBinding>() {

    val viewModel: DrariRexViewModel by viewModels()

    @JvmField var pendingShopName: String = ""
    @JvmField var selectedShopName: String = ""
    var pendingResultCallback: ((Any) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_interest_shop

    override fun initObservers() {
        observeData(viewModel.error)
    }

    override fun initView() {

    }

    companion object {
        /**
         * Cleared in onDestroyView only if it still points to this fragment, so a newer fragment's
         * reference survives an older one's teardown.
         */
        @JvmField var instance : DrariRexFragment? = null
        /**
         * -1 means nothing is pending; any value above zero makes the next onResume rebuild the
         * adapter, refresh and reset it to -1. Zero triggers nothing.
         */
        var pendingRefreshTime = -1L
    }

    /**
     * Builds a new adapter on each call and replaces the old one; with change animations off, item
     * updates redraw in place without a crossfade. setHasStableIds runs inside apply before the
     * adapter is assigned, because it cannot change once the adapter has observers.
     */
    fun setupAdapter() {
        (binding.shopList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.shopList.adapter = ShopListAdapter(object : OnClickContract {
            override suspend fun fetchNotification(shopId: Long) {

                // On completion the callback rebuilds the adapter, refreshes the list and sets
                // VisitShopFragment.refreshFlag.
                viewModel.dataSource.fetchInterestMark(InterestMarkCallback({
                    setupAdapter()
                    viewModel.refresh()
                    VisitShopFragment.refreshFlag = 1L
                }, viewModel), shopId)

                delay(200)
            }

            override fun addNotification(shopId: Long, shopName: String) {
                val data = DataReservation(placeId = shopId, placeName = shopName)
                NavHostFragment.findNavController(this@DrariRexFragment).navigate(ReservationDirection(false, false, data))
            }

            override fun updateNotification(pos: Long, isEnabled: Boolean, shopName: String) {
                // Enabled rows pass their position to pendingResultCallback, which does nothing
                // while null; other rows record the shop name and fetch that shop's details.
                if(isEnabled) {
                    pendingResultCallback?.invoke(pos)
                }else{
                    selectedShopName = shopName
                    viewModel.dataSource.fetchShopDetail(ShopDetailCallback(viewModel), pos)
                }
            }

            override fun removeNotification(pos: Long, mainImage: String) {
                NavHostFragment.findNavController(this@DrariRexFragment).navigate(ShopDetailDirection(pos, mainImage, false))
            }

        }).apply { setHasStableIds(true)  }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefreshTime > 0) {
            setupAdapter()
            viewModel.refresh()
            pendingRefreshTime = -1
        }
    }

    override fun onDestroyView() {
        if (instance === this) instance = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isAdded is false, nothing below runs: instance stays unset and no listeners are
        // attached.
        if(!isAdded) return
        instance = this

        // Observers attach only after the first refresh at the end has been requested; LiveData
        // still delivers its latest value when observation starts.
        launch {
            delay(100)
            setupAdapter()


            binding.swipeRefresh.setColorSchemeResources(R.color.main_blue)
            binding.swipeRefresh.setOnRefreshListener(MultiCallback(this@DrariRexFragment))

            viewModel.shopListLive.observe(viewLifecycleOwner, ShopObserver(this@DrariRexFragment, 0))
            viewModel.shopDetailLive.observe(viewLifecycleOwner, ShopObserver(this@DrariRexFragment, 1))

            binding.shopList.addOnScrollListener(ShopScrollListener(this@DrariRexFragment))
        }


        binding.actionButton.setOnClickListener(ViewClickHandler(this))
        viewModel.refresh()
    }

}
