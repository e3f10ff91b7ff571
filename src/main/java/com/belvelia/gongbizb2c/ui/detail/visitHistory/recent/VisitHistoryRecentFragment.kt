/*
 * Shows a place's recent visit history as a paged list of procedures, each row with a date, a name
 * and an amount. onCreate sets dark system bar styling and reads placeId from the arguments.
 * onViewCreated attaches a RecentHistoryAdapter wired to a RecentSaleNoSelectedHandler, then calls
 * loadData and observes the list that the view model builds there. Each row's saleno is stored on
 * its holder at bind time and passed to the handler on a tap.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.DateFormatter
import app.click.StatusBarStyle
import app.codec.PriceFormatter
import app.databinding.SquareTextBindingBase
import app.databinding.VisitHistoryRecentBindingBase
import app.ui2.LiveDataObserver
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.Procedure
import java.util.Objects
import app.ui.setSystemBarsStyle
import recenthistory.DataBindingFragment
import recenthistory.RecentSaleNoSelectedHandler

class VisitHistoryRecentFragment :
        DataBindingFragment<VisitHistoryRecentBindingBase>() {
    /**
     * Stays 0 when no arguments were passed or the "placeId" key is missing.
     */
    var placeId: Long = 0
    private val viewModel: VisitHistoryRecentViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_visit_history_recent

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsStyle(this, StatusBarStyle.DARK, StatusBarStyle.DARK)

        arguments?.let {
            placeId = it.getLong("placeId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early when the fragment is not attached to its host.
        if (!isAdded) return

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter =
            RecentHistoryAdapter(RecentSaleNoSelectedHandler(this))

        // Must run before the next statement: recentShopVisitHistoryList is a lateinit property
        // assigned by loadData, and reading it first throws. Each new view calls loadData again
        // and observes the newly built list.
        viewModel.loadData(placeId)

        viewModel.recentShopVisitHistoryList.observe(
            viewLifecycleOwner,
            LiveDataObserver(this))
    }

    override fun initObservers() {
    }

    /**
     * The handler arrives through the constructor, so every holder this adapter creates shares the
     * same one.
     */
    class RecentHistoryAdapter(
        private val onItemClickListener: (String?) -> Unit
    ) :
            PagedListAdapter<Procedure, VisitHistoryRecentFragment.RecentHistoryViewHolder>(
                DIFF_CALLBACK) {
        override fun onBindViewHolder(
                holder: VisitHistoryRecentFragment.RecentHistoryViewHolder,
                position: Int
        ) {
            holder.let {
                val data = getItem(position)
                if (data != null) {
                    // Rewritten on each bind because holders are recycled and the click listener
                    // reads saleno only when tapped.
                    it.saleno = data.saleno
                    it.binding.squareTv.text =
                        DateFormatter.format(
                                data.date,
                                "yyyy-MM-dd",
                            "MM.dd")

                    it.binding.itemTv.text = data.procedure
                    it.binding.topTitleTv.text = PriceFormatter.format(data.amount)
                }
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): VisitHistoryRecentFragment.RecentHistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return VisitHistoryRecentFragment.RecentHistoryViewHolder(
                    SquareTextBindingBase.inflate(
                            inflater,
                            parent,
                            false),
                    onItemClickListener)
        }
    }

    class RecentHistoryViewHolder(
            val binding: SquareTextBindingBase,
            @JvmField val itemClickListener: (String?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var saleno: String? = null

        init {
            // The tap is forwarded even when saleno is still null, so the handler receives null
            // for a holder that was never bound.
            binding.root.setOnClickListener {
                itemClickListener(
                    saleno)
            }
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    companion object {
        /**
         * The adapter's constructor takes this callback, and DiffUtil uses it when a new page list
         * arrives to match rows and decide which to redraw.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Procedure> =
            object : DiffUtil.ItemCallback<Procedure>() {
                override fun areItemsTheSame(
                        oldItem: Procedure,
                        newItem: Procedure
                ): Boolean {
                    return Objects.equals(oldItem.procedure, newItem.procedure)
                }

                override fun areContentsTheSame(
                        oldItem: Procedure,
                        newItem: Procedure
                ): Boolean {
                    return Objects.equals(oldItem.saleno, newItem.saleno)
                }
            }
    }
}
