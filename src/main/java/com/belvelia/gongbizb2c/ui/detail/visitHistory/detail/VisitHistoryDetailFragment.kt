/*
 * Shows the detail of one visit-history sale, picked by the "saleNo" argument, as a toolbar over a
 * recycler list. onCreate reads the sale number. onViewCreated then sets up the toolbar, the list
 * adapter and the detail observer, waits for all three, and only then asks the ViewModel to load
 * the detail on the IO dispatcher. When the detail LiveData emits, detailBottom stores it in the
 * adapter and redraws the list.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.ViewClickHandler
import app.ui2.LiveDataObserver
import app.visithistory.detail.HiltBindingFragment
import app.visithistory.detail.VisitHistoryDetailAdapter
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import app.databinding.VisitHistoryDetailBinding
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail
import app.ui.setSystemBarsStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.click.StatusBarStyle
import app.click.empty

class VisitHistoryDetailFragment : HiltBindingFragment<VisitHistoryDetailBinding>() {

    private val viewModel by viewModels<VisitHistoryDetailViewModel>()
    private var saleNo = String.empty()

    override fun getLayoutId(): Int = R.layout.fragment_visit_history_detail
    override fun initView() {
        observeData(viewModel.saleNoData)
    }

    override fun initObservers() {
        requestManager = Glide.with(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsStyle(this, StatusBarStyle.DARK, StatusBarStyle.DARK)

        arguments?.let {
            // getString returns null for a missing key, which falls back to the empty string; with
            // no arguments at all the field keeps its empty default and is still passed to
            // getDetail.
            saleNo = it.getString("saleNo") ?: String.empty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the views in parallel, then requests the detail
        launch(Dispatchers.Main) {
            val deferredList = listOf(
                async {
                    binding.toolbar.setNavigationOnClickListener(ViewClickHandler(this@VisitHistoryDetailFragment))
                },
                async {
                    binding.recyclerView.run {
                        // Built from requestManager, which initObservers assigns; stable ids let
                        // RecyclerView match rows across the full refreshes done in detailBottom.
                        adapter = VisitHistoryDetailAdapter(requestManager).apply {
                            setHasStableIds(true)
                        }
                    }
                },
                async {
                    viewModel.detail.observe(viewLifecycleOwner, LiveDataObserver(this@VisitHistoryDetailFragment))
                },
            )
            // Waiting here keeps the detail request from starting before the adapter and observer
            // exist, so the first emitted detail has somewhere to go.
            deferredList.awaitAll()

            // The data source call runs on the IO dispatcher instead of the main thread.
            launch(Dispatchers.IO) {
                viewModel.getDetail(saleNo)
            }
        }

    }

    /**
     * Hands the detail to the adapter (shop, manager and date row, payments, images); the
     * detail observer (LiveDataObserver kind 6) runs it on the main thread.
     */
    fun detailBottom(detail: DataVisitHistoryDetail) {
        (binding.recyclerView.adapter as VisitHistoryDetailAdapter?)?.apply {
            // The nullable cast makes this do nothing when no adapter is set; otherwise
            // notifyDataSetChanged rebinds every row from the new detail.
            detailData = detail
            notifyDataSetChanged()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
