/*
 * Shows visit shop entries in a RecyclerView and diffs submitted lists by placeId for identity and
 * by equality for contents. Each row's chat color, reserve button state and like icon come from
 * the item's flags. Every holder sends its clicks to the NotificationDataSource passed in. The
 * like icon calls fetchNotification with the bound item's placeId. The row and both buttons go
 * through VisitShopClickListener with indexes 0, 1 and 2.
 */
package app.ui.visitshop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.onClick
import app.databinding.AbstractVisitShopItemBinding
import app.ui.main.NotificationDataSource
import androidx.core.content.ContextCompat
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataVisitShop

class VisitShopAdapter(private val listener: NotificationDataSource) :
    ListAdapter<DataVisitShop, VisitShopAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AbstractVisitShopItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visitShop = getItem(position)
        if (visitShop != null) {
            // This must come first, because ivSecond's click handler reads the item back through
            // binding.visitShop.
            holder.binding.setVisitShop(visitShop)
            holder.binding.run {
                // Chat is only recolored and stays clickable. Reserve is actually disabled when
                // isCanReserve is false.
                buttonFirst.setTextColor(if(visitShop.isCanChat){ContextCompat.getColor(root.context, R.color.on_black)}else{
                    ContextCompat.getColor(root.context, R.color.off_gray)})
                buttonSecond.isEnabled = visitShop.isCanReserve
                ivSecond.setImageResource(if (visitShop.isMarked) R.drawable.ic_icon_like_on else R.drawable.ic_icon_like_off)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are the placeId, the same key DiffCallback uses for identity. The fragment turns on
        // stable ids, so this must be unique per row.
        return getItem(position)?.placeId!!
    }

    class DiffCallback : DiffUtil.ItemCallback<DataVisitShop>() {
        override fun areItemsTheSame(oldItem: DataVisitShop, newItem: DataVisitShop): Boolean {
            return oldItem.placeId == newItem.placeId
        }

        override fun areContentsTheSame(oldItem: DataVisitShop, newItem: DataVisitShop): Boolean {
            // Uses DataVisitShop's equality, so any differing field causes a rebind.
            return oldItem == newItem
        }

    }

    class ViewHolder(val binding: AbstractVisitShopItemBinding, listener: NotificationDataSource) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(VisitShopClickListener(this, listener, 0))
            // The item is read at click time, so a recycled holder acts on whatever row it now
            // shows. Nothing happens when no item is bound.
            binding.ivSecond.onClick {binding.visitShop?.placeId?.let { listener.fetchNotification(it) }}
            binding.buttonFirst.setOnClickListener(VisitShopClickListener(this, listener, 1))
            binding.buttonSecond.setOnClickListener(VisitShopClickListener(this, listener, 2))
        }
    }
}
