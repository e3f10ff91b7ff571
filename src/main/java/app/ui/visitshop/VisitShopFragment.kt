/*
 * Shows the visit shop list with swipe refresh, paging and per-row actions, all backed by
 * VisitShopViewModel. onViewCreated records this instance in the companion and requests a refresh
 * at once. After a 100 ms delay it builds the adapter and attaches swipe refresh, the list and
 * detail observers, and the paging listener. setupRecyclerView wires the row actions: marking a
 * shop through the data source, opening reservation or detail screens, and chatting through
 * onChatClick or a detail fetch. A positive refreshFlag makes the next onResume rebuild the
 * adapter and reload.
 */
package app.ui.visitshop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.AnalyticsEvent2
import app.analytics.AnalyticsTracker
import app.callback2.MultiCallback
import app.databinding.VisitShopBinding
import app.dialog.ViewClickHandler
import app.navigation.NavigationHelper
import app.navigation.ReservationDirection
import app.navigation.ShopDetailDirection
import app.ui.main.NotificationDataSource
import app.drarirex.DrariRexFragment
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataReservation
import com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VisitShopFragment : BaseHiltFragment<VisitShopBinding>() {

    companion object{
        /**
         * Points at the fragment whose view is alive. It is cleared in onDestroyView only if it
         * still refers to that instance.
         */
        var mInstance: VisitShopFragment? = null
        /**
         * Shared by all instances. For example, setting it to 1 makes the next onResume rebuild
         * and refresh, then reset it to -1 so that later resumes do nothing.
         */
        var refreshFlag = -1L
    }
    /**
     * Receives the shop id when a row's chat action is chosen for a shop that allows chat. It is
     * ignored while null.
     */
    var onChatClick: ((Long) -> Unit)? = null
    val viewModel: VisitShopViewModel by viewModels()
    @JvmField var keyword: String = ""
    /**
     * Overwritten with the tapped shop's name just before detailStorePlace is called from
     * updateNotification.
     */
    @JvmField var shopName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_visit_shop
    }

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {

    }
    override fun onResume() {
        super.onResume()
        if (refreshFlag > 0){
            setupRecyclerView()
            viewModel.refresh()
            refreshFlag = -1L
        }
    }
    override fun onDestroyView() {
        // The identity check keeps a newer instance that has already replaced this one from being
        // cleared.
        if (mInstance === this) mInstance = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return
        mInstance = this
        launch {
            // Observers attach about 100 ms after the refresh at the end of this method. LiveData
            // then delivers the latest value when observation starts.
            delay(100)

            setupRecyclerView()

            // Setup Swipe refresh
            binding.refreshLayout.apply {
                setColorSchemeResources(R.color.main_blue)
                setOnRefreshListener(MultiCallback(this@VisitShopFragment))
            }

            // One observer class serves both streams: index 0 for the shop list and 1 for shop
            // detail.
            viewModel.visitShopListLive.observe(viewLifecycleOwner, VisitShopObserver(this@VisitShopFragment, 0))
            viewModel.shopDetailLive.observe(viewLifecycleOwner, VisitShopObserver(this@VisitShopFragment, 1))
            binding.shopList.addOnScrollListener(PagingScrollListener(this@VisitShopFragment))
        }
        binding.searchButton.setOnClickListener(ViewClickHandler(this))

        viewModel.refresh()
    }

    fun setupRecyclerView(){
        (binding.shopList.itemAnimator as SimpleItemAnimator).apply { supportsChangeAnimations = false }

        binding.shopList.also {
            // Each call builds a fresh adapter with an empty list, so the rows after onResume come
            // from the following refresh.
            val adapter = VisitShopAdapter(object : NotificationDataSource {

                override suspend fun fetchNotification(idx: Long) {
                    val model = viewModel
                    // Toggles the mark of the shop in the list once the server call succeeds
                    val intercept: () -> Unit = {
                        val ada = binding.shopList.adapter
                        if (ada != null) {
                            // itemPosition keeps the index of the last matching item. -1 means
                            // nothing matched and nothing is redrawn.
                            var itemPosition = -1
                            (ada as VisitShopAdapter).currentList.forEachIndexed { index, item ->
                                if (item.placeId == idx) {
                                    // The item is changed in place rather than through a new list,
                                    // so the diff cannot see it and the row is redrawn explicitly.
                                    item.isMarked = !item.isMarked
                                    // The analytics event is logged only when the mark turns on.
                                    if (item.isMarked) {
                                        AnalyticsTracker.getInstance().logEvent(
                                            AnalyticsEvent2(context, item.placeId.toString(), "", "")
                                        )
                                    }
                                    itemPosition = index
                                }
                            }
                            if(itemPosition > -1){
                                ada.notifyItemChanged(itemPosition)
                            }
                            // Set whenever an adapter exists, even if no item matched.
                            DrariRexFragment.pendingRefreshTime = 1L
                        }
                    }
                    // The toggle runs inside the callback, so the list changes only in response to
                    // the data source.
                    model.dataSource.fetchDrariRexMark(idx, VisitShopInterestCallback(intercept, model))
                    // The caller stays suspended for 200 ms after the request is issued.
                    delay(200)
                }

                override fun addNotification(idx: Long, shopName: String) {
                    NavigationHelper.findNavController(this@VisitShopFragment).navigate(ReservationDirection(false, false, DataReservation(placeId = idx, placeName = shopName)))
                }

                override fun updateNotification(idx: Long, canChat: Boolean, shopName: String) {
                    // Shops that allow chat go to onChatClick. Otherwise the name is stored and
                    // the shop detail is fetched, with the result handled by
                    // VisitShopDetailCallback.
                    if (canChat){
                        onChatClick?.invoke(idx)
                    }else{
                        this@VisitShopFragment.shopName = shopName
                        val model = viewModel
                        model.dataSource.detailStorePlace(idx, VisitShopDetailCallback(model))
                    }
                }

                override fun removeNotification(idx: Long, mainImage: String) {
                    NavigationHelper.findNavController(this@VisitShopFragment).navigate(ShopDetailDirection(idx, mainImage, false))
                }

            })
            // Must precede attaching the adapter, because RecyclerView rejects stable-id changes
            // once the adapter has observers.
            adapter.setHasStableIds(true)
            it.adapter = adapter
        }
    }
}
