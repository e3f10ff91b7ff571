/*
 * Shows a place's membership usage history as a paged list under a header, with a toolbar whose
 * back button leaves the screen. onViewCreated reads placeId from the arguments, attaches a
 * MembershipAdapter, asks the view model to load the header, then observes the header and the
 * paged list, each through a HistoryObserver. The adapter binds each Membership row into an
 * ItemUsageHistoryBinding holder and styles it by procedure text and amount. A tapped row's view
 * and saleno go to a SaleNoSelectedHandler, and DIFF_CALLBACK decides which rows the paging
 * adapter redraws.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.membership

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.DateFormatter
import app.codec.PriceFormatter
import app.databinding.ItemUsageHistoryBinding
import app.databinding.VisitHistoryMembershipBindingBase
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.Membership
import java.util.Objects
import ui.visithistory.HiltDataBindingFragment
import ui.visithistory.HistoryObserver
import ui.visithistory.SaleNoSelectedHandler

class VisitHistoryMembershipFragment :
        HiltDataBindingFragment<VisitHistoryMembershipBindingBase>() {

    /**
     * Stays 0 when the fragment has no arguments, and Bundle.getLong also returns 0 when the
     * "placeId" key is absent; the same value feeds both the header load and the list load.
     */
    var placeId: Long = 0

    private val viewModel: VisitHistoryMembershipViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_visit_history_membership

    override fun initObservers() {
    }

    override fun initView() {
        observeData(viewModel.errorMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early when the fragment is not attached to its host, before any binding or view
        // model work.
        if (!isAdded) return

        arguments?.let {
            placeId = it.getLong("placeId")
        }

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.setHasFixedSize(true)
        // The listener is set inside apply before the adapter is attached because each holder
        // copies the listener when it is created; a listener set later would not reach existing
        // holders, which would keep the no-op default.
        binding.recyclerView.adapter =
                MembershipAdapter().apply {
                    setOnItemClickListener(
                            SaleNoSelectedHandler(this@VisitHistoryMembershipFragment) as (View, String) -> Unit)
                }

        // Header loading starts before the observers attach; a MutableLiveData keeps its latest
        // value, so a header posted early still reaches the observer.
        viewModel.loadData(placeId)

        viewModel.header.observe(
                viewLifecycleOwner,
                HistoryObserver(this, 0))

        // getMembershipList builds a new paging pipeline on every call, so it is called once per
        // view and tied to viewLifecycleOwner.
        viewModel.getMembershipList(placeId).observe(
                viewLifecycleOwner,
                HistoryObserver(this, 1))
    }

    class MembershipAdapter :
            PagedListAdapter<Membership, VisitHistoryMembershipFragment.MembershipViewHolder>(
                    VisitHistoryMembershipFragment.MembershipAdapter.DIFF_CALLBACK) {

        private var onItemClickListener: (View, String) -> Unit = { _, _ -> }

        fun setOnItemClickListener(onItemClickListener: (View, String) -> Unit) {
            this.onItemClickListener = onItemClickListener
        }

        override fun onBindViewHolder(
                holder: VisitHistoryMembershipFragment.MembershipViewHolder,
                position: Int
        ) {
            holder.let {
                val data = getItem(position)

                if (data != null) {
                    // Holders are recycled, so saleno is rewritten on every bind; the click
                    // listener reads it at tap time and would otherwise report the row shown
                    // before.
                    it.saleno = data.saleno
                    it.binding.subtitleText.text = data.procedure

                    // Prepaid pass charges are highlighted with a coin icon
                    val present =
                            data.procedure.contains("정액권 충전") &&
                                data.amount >= 0L
                    // titleText is styled here and later receives the formatted amount, so the
                    // highlight applies to the price itself.
                    val textView = it.binding.titleText

                    // Both branches set typeface, color and icon, since a recycled view keeps the
                    // style of its previous row. For example, an amount of 5000 with the marker
                    // text gets the bold coin style, while -5000 with the same text gets the plain
                    // ticket style.
                    if (present) {
                        textView.setTypeface(Typeface.DEFAULT_BOLD)
                        textView.setTextColor(Color.rgb(34, 126, 255))
                        it.binding.iconImage.setImageResource(R.drawable.ic_icon_coin)
                    } else {
                        textView.setTypeface(Typeface.DEFAULT)
                        textView.setTextColor(Color.rgb(32, 35, 43))
                        it.binding.iconImage.setImageResource(R.drawable.ic_icon_ticket)
                    }

                    it.binding.valueText.text =
                            DateFormatter.format(
                                    data.date,
                                    "yyyy-MM-dd",
                        "yyyy.MM.dd")

                    it.binding.titleText.text =
                        PriceFormatter.format(data.amount)
                }
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): VisitHistoryMembershipFragment.MembershipViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return VisitHistoryMembershipFragment.MembershipViewHolder(
                    ItemUsageHistoryBinding.inflate(
                            inflater,
                            parent,
                            false),
                    onItemClickListener)
        }

        companion object {
            /**
             * Rows with equal saleno count as the same item, and they are redrawn when the
             * procedure, amount or date differs.
             */
            val DIFF_CALLBACK: DiffUtil.ItemCallback<Membership> =
                    object : DiffUtil.ItemCallback<Membership>() {
                        override fun areItemsTheSame(
                                oldItem: Membership,
                                newItem: Membership
                        ): Boolean {
                            // Objects.equals treats two null salenos as equal, so rows without a
                            // saleno match each other.
                            return Objects.equals(
                                    oldItem.saleno, newItem.saleno)
                        }

                        override fun areContentsTheSame(
                                oldItem: Membership,
                                newItem: Membership
                        ): Boolean {
                            return Objects.equals(oldItem.procedure, newItem.procedure) &&
                                    oldItem.amount == newItem.amount &&
                                    Objects.equals(oldItem.date, newItem.date)
                        }
                    }
        }
    }

    class MembershipViewHolder(
            val binding: ItemUsageHistoryBinding,
            onItemClickListener: (View, String) -> Unit
    ) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * saleno of the row bound last; the holder's one click listener reports it.
         */
        var saleno: String? = null

        init {
            // A tap before the first bind, while saleno is still null, calls nothing.
            binding.root.setOnClickListener { view -> saleno?.let { onItemClickListener(view, it) } }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
