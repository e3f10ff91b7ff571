/*
 * Shows a place's ticket usage history in a paged list. On view creation the fragment reads
 * placeId from its arguments, wires the toolbar and a TicketAdapter, observes the view model's
 * header, and asks the view model to load that header for the placeId. TicketAdapter builds one
 * TicketViewHolder per row and binds each Ticket. A row shows the ticket's procedure, date,
 * amount, and a coin or ticket style. Tapping a row hands the row's view and its saleno to the
 * click action set on the adapter.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket

import android.annotation.SuppressLint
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
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.Ticket
import app.databinding.VisitHistoryTicketBinding
import app.databinding.ItemUsageHistoryBinding
import app.chat.ViewModelObserver
import app.dialog.ViewClickHandler
import app.click.DateFormatter
import ticket.BindingHiltFragment
import ticket.SaleNoClickAction

class VisitHistoryTicketFragment: BindingHiltFragment<VisitHistoryTicketBinding>() {

    val viewModel: VisitHistoryTicketViewModel by viewModels()

    @JvmField var placeId = 0L

    override fun getLayoutId() = R.layout.fragment_visit_history_ticket

    override fun initView() {
        observeMessage(viewModel.title)
    }

    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isViewCreated) return

        // Bundle.getLong returns 0 when the key is absent, and with no arguments at all placeId
        // keeps its current value, 0 by default.
        arguments?.let { placeId = it.getLong("placeId") }

        binding.toolbar.setNavigationOnClickListener(ViewClickHandler(this))
        binding.recycler.setHasFixedSize(true)
        binding.recycler.adapter = TicketAdapter().apply {
            // Clicks from every row reach this action as (view, saleno).
            setItemClickListener(SaleNoClickAction(this@VisitHistoryTicketFragment) as (View, String) -> Unit)
        }

        val viewmodel = viewModel

        viewmodel.header.observe(viewLifecycleOwner, ViewModelObserver(this, viewmodel))

        // The request runs only after the header observer is registered, so the fragment sees the
        // posted result.
        viewmodel.getVisitHistoryTicketHeader(placeId)
    }

    /**
     * Diffing treats procedure as row identity and saleno as row content.
     */
    class TicketAdapter: PagedListAdapter<Ticket, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        companion object {

            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Ticket>() {
                // Two tickets with the same procedure text count as the same item, even if their
                // sale numbers differ; DiffUtil then calls areContentsTheSame to decide whether to
                // rebind.
                override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean = oldItem.procedure == newItem.procedure
                override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean = oldItem.saleno == newItem.saleno
            }
        }

        /**
         * The no-op default lets holders work before a listener is set. onCreateViewHolder
         * captures the value current at creation, so the listener must be set before the first
         * holders are made.
         */
        private var itemClickListener: (View, String) -> Unit = { _, _ -> }

        fun setItemClickListener(onItemClickListener: (View, String) -> Unit) {
            itemClickListener = onItemClickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            TicketViewHolder(ItemUsageHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener)

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            (holder as TicketViewHolder).apply {
                getItem(position)?.let { item ->
                    saleno = item.saleno
                    binding.subtitleText.text = item.procedure

                    // Both conditions must hold: the procedure contains the literal "티켓 충전" and
                    // the amount is zero or positive. Amount 0 counts; amount -1 does not.
                    val isCoinCharge = item.procedure.contains("티켓 충전") && item.amount >= 0

                    binding.titleText.apply {
                        typeface = if (isCoinCharge) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        setTextColor(if (isCoinCharge) Color.rgb(34, 126, 255) else Color.rgb(32, 35, 43))
                    }
                    binding.iconImage.setImageResource(if (isCoinCharge) R.drawable.ic_icon_coin else R.drawable.ic_icon_ticket)
                    binding.valueText.text = DateFormatter.format(item.date, "yyyy-MM-dd", "yyyy.MM.dd")
                    // The count is printed with the "회" suffix, so an amount of 3 shows "3회" and
                    // -2 shows "-2회".
                    binding.titleText.text = "${item.amount}회"
                }
            }
        }

        /**
         * The click listener is attached once, in init. Each bind only replaces saleno, so a
         * recycled holder reports the row it currently shows.
         */
        class TicketViewHolder(val binding: ItemUsageHistoryBinding, onItemClickListener: (View, String) -> Unit): RecyclerView.ViewHolder(binding.root) {

            /**
             * saleno of the row bound last; the holder's one click listener reports it.
             */
            var saleno: String? = null

            init {
                // Until the first bind, saleno is null and a tap is ignored.
                binding.root.setOnClickListener { view -> saleno?.let { onItemClickListener(view, it) } }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
