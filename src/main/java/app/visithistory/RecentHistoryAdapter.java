/*
 * Shows at most three history rows from a mixed list of Procedure, Membership and Ticket objects.
 * onBindViewHolder checks each item's runtime type to choose its date, name and amount, and any
 * other type gets empty text. Only Procedure rows are clickable and show an arrow. Money amounts
 * go through PriceFormatter, while ticket amounts are counts shown with the 회 suffix. Each holder
 * registers one click handler that receives the holder itself, and the holder carries the listener
 * and the last bound item.
 */
package app.visithistory;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.PriceFormatter;

import com.belvelia.gongbizb2c.repository.model.Membership;
import com.belvelia.gongbizb2c.repository.model.Procedure;
import com.belvelia.gongbizb2c.repository.model.Ticket;

import java.util.List;

import kotlin.text.StringsKt;

import app.databinding.SquareTextBindingBase;

import app.click.DateFormatter;
import app.click.TextUtilsKt;

import app.dialog.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * 시술, 멤버십, 티켓 이용 내역을 최대 3개까지 표시합니다.
 */
public final class RecentHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The constructor keeps the caller's list by reference; it is not copied.
     */
    public final List<Object> items;
    public final OnSaleClickListener listener;

    public RecentHistoryAdapter(List<?> itemList, OnSaleClickListener listener) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = (List<Object>) itemList;
        this.listener = listener;
    }

    /**
     * Data Count를 반환합니다.
     * 전달된 아이템 목록의 개수를 최대 3개까지 반환합니다.
     */
    @Override
    public int getItemCount() {
        // Caps the count at three: 5 items give 3 rows and 2 items give 2, so only the first three
        // positions are ever bound.
        return (items.size() <= 3) ? items.size() : 3;
    }

    /**
     * 이력 아이템을 표시할 ViewHolder를 생성하여 반환합니다.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        SquareTextBindingBase binding = SquareTextBindingBase.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n               \u2026      false\n            )");
        
        ItemViewHolder holder = new ItemViewHolder(binding, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // The bound item is stored on the holder because the click handler receives the holder,
        // not the item.
        holder.item = item;

        // 시술 내역만 클릭해서 상세로 이동할 수 있다
        boolean clickable = item instanceof Procedure;
        holder.binding.getRoot().setClickable(clickable);
        // INVISIBLE, not GONE, so the arrow keeps its space and rows line up whether or not they
        // are clickable.
        holder.binding.ivArrow.setVisibility(clickable ? View.VISIBLE : View.INVISIBLE);

        // The amount color depends on the name, not the type: a name containing the given phrase
        // (case-sensitive) gets blue rgb(34,126,255), and every other name gets dark
        // rgb(32,35,43).
        int textColor = StringsKt.contains(holder.getProcedureName(item), "정액권 충전", false) ?
                Color.rgb(34, 126, 255) : Color.rgb(32, 35, 43);
        holder.binding.tvAmount.setTextColor(textColor);

        String date = "";
        if (clickable) {
            Procedure procedure = (Procedure) item;
            date = procedure.getDate();
        } else if (item instanceof Membership) {
            Membership membership = (Membership) item;
            date = membership.getDate();
        } else if (item instanceof Ticket) {
            Ticket ticket = (Ticket) item;
            date = ticket.getDate();
        } else {
            // The value returned by getEmptyText is discarded, and the date falls back to an empty
            // string.
            TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
            date = "";
        }

        // Changes a yyyy-MM-dd date to month and day in MM.dd form; the pattern strings here set
        // what input is expected.
        String reformatDate = DateFormatter.format(date, "yyyy-MM-dd", "MM.dd");
        holder.binding.tvDate.setText(reformatDate);
        holder.binding.tvProcedure.setText(holder.getProcedureName(item));

        // The default stays for an item that is none of the three types.
        String priceFormatValue = "0원";
        if (clickable) {
            Procedure procedure = (Procedure) item;
            final long procedureAmount = procedure.getAmount();
            priceFormatValue = PriceFormatter.format(procedureAmount);
        } else if (item instanceof Membership) {
            final Membership membership = (Membership) item;
            final long membershipAmount = membership.getAmount();
            priceFormatValue = PriceFormatter.format(membershipAmount);
        } else if (item instanceof Ticket) {
            Ticket ticket = (Ticket) item;
            // A ticket amount is a use count, not money, so 5 becomes "5회" with no price
            // formatting.
            priceFormatValue = ticket.getAmount() + "회";
        }
        holder.binding.tvAmount.setText(priceFormatValue);
    }

    /**
     * 이력 아이템 하나를 표시하는 ViewHolder입니다.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SquareTextBindingBase binding;
        public final OnSaleClickListener listener;
        public Object item;

        public ItemViewHolder(SquareTextBindingBase binding, OnSaleClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // Registered once when the holder is created. Because the handler gets the holder, a
            // click acts on whatever item was bound most recently.
            this.binding.getRoot().setOnClickListener(new ViewClickHandler(this));
        }

        /**
         * Returns the name field for each of the three types and an empty string for anything
         * else. onBindViewHolder calls it twice per bind, once for the color and once for the
         * label.
         */
        public final String getProcedureName(Object item) {
            String name = "";
            if (item instanceof Procedure) {
                Procedure pR = (Procedure) item;
                name = pR.getProcedure();
            } else if (item instanceof Membership) {
                Membership mS = (Membership) item;
                name = mS.getProcedure();
            } else if (item instanceof Ticket) {
                Ticket tT = (Ticket) item;
                name = tT.getProcedure();
            } else {
                TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
                name = "";
            }
            return name;
        }
    }

    /**
     * 결제 이력 아이템 클릭을 전달하는 인터페이스입니다.
     */
    public interface OnSaleClickListener {
        void onSaleClick(String saleNo);
    }

}
