/*
 * Shows interest shops in a list. setItems replaces the whole backing list and redraws every row,
 * and onBindViewHolder fills each row from the shop at its position. Click listeners are attached
 * once per view holder in its init block. The heart listener reads the binding's current visitShop
 * when tapped, so a recycled holder needs no new listener.
 */
package app.drarirex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.onClick
import app.databinding.AbstractVisitShopItemBinding
import app.ui.main.NotificationDataSource
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataVisitShop

/**
 * The interest-shop rows of DrariRexFragment. ShopObserver hands each loaded list to setItems;
 * row taps go to the listener through ShopClickListener (0 detail, 1 chat/call, 2 reserve) and the
 * heart icon calls fetchNotification.
 */
class ShopListAdapter(private val listener: NotificationDataSource) :
    RecyclerView.Adapter<ShopListAdapter.ShopViewHolder>() {

    /**
     * An adapter-owned list: setItems copies the elements in, so later changes to the caller's
     * list show only after setItems is called again.
     */
    private val items = ArrayList<DataVisitShop>()

    fun setItems(list: List<DataVisitShop>) {
        items.clear()
        items.addAll(list)
        // No diff is computed, so every row is redrawn; an empty list clears all rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // Stable ids are the shop's placeId.
    override fun getItemId(position: Int): Long = items[position].placeId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val binding = AbstractVisitShopItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val shop = items[position]
        // Sets the row's layout variable, which the heart listener reads back as
        // binding.visitShop.
        holder.binding.setVisitShop(shop)
        holder.binding.run {
            // Only the text colour follows isCanChat, so a shop without chat still gets the chat
            // button's listener.
            buttonFirst.setTextColor(ContextCompat.getColor(root.context, if (shop.isCanChat) R.color.on_black else R.color.off_gray))
            // A disabled reserve button takes no click, so listener kind 2 fires only when
            // isCanReserve is true.
            buttonSecond.isEnabled = shop.isCanReserve
            ivSecond.setImageResource(if (shop.isMarked) R.drawable.ic_icon_like_on else R.drawable.ic_icon_like_off)
        }
    }

    class ShopViewHolder(@JvmField val binding: AbstractVisitShopItemBinding, listener: NotificationDataSource) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ShopClickListener(this, listener, 0))
            // If visitShop is null, the heart tap does nothing.
            binding.ivSecond.onClick { binding.visitShop?.placeId?.let { listener.fetchNotification(it) } }
            binding.buttonFirst.setOnClickListener(ShopClickListener(this, listener, 1))
            binding.buttonSecond.setOnClickListener(ShopClickListener(this, listener, 2))
        }
    }
}
