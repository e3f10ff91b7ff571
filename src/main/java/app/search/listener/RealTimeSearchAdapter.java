package app.search.listener;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;

import app.chat.ChatClickListener;
import app.databinding.ShopTitleBinding;

/**
 * Suggestion list that colours the typed term inside each shop name.
 */
public final class RealTimeSearchAdapter extends androidx.recyclerview.widget.v_2
{
    public final RealTimeSearchListener clickListener;
    /**
     * Set from outside before rebinding; it starts as "" and must never be null, which bind
     * checks.
     */
    public String searchTerm;
    
    public RealTimeSearchAdapter(final RealTimeSearchListener clickListener) {
        super(new RealTimeSearchDiffCallback());
        this.clickListener = clickListener;
        this.searchTerm = "";
    }
    
    @Override
    public void h(final RecyclerView.b0_2 viewHolder, final int position) {
        final RealTimeSearchViewHolder realTimeSearchViewHolder = (RealTimeSearchViewHolder) viewHolder;
        yd.j_2.e(realTimeSearchViewHolder, "holder");
        // The item is taken through the holder rather than the position argument.
        final DataSearchContent dataSearchContent = (DataSearchContent) this.r(realTimeSearchViewHolder.e());
        yd.j_2.d(dataSearchContent, "item");
        yd.j_2.e(dataSearchContent, "data");
        final TextView titleText = realTimeSearchViewHolder.binding.titleText;
        final String searchTerm = this.searchTerm;
        yd.j_2.e(searchTerm, "searchTerm");
        yd.j_2.e(dataSearchContent, "data");
        final SpannableString text = new SpannableString(dataSearchContent.getName());
        // highlight the first occurrence of the search term
        if (ng.k_2.J(dataSearchContent.getName(), searchTerm, false, 2)) {
            // The span runs from start for the term's length. For example, start 5 and a
            // 4-character term colour characters 5 up to 9.
            final int start = ng.k_2.P(dataSearchContent.getName(), searchTerm, 0, false, 6);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
            // coloured.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#227EFF")), start, searchTerm.length() + start, 33);
        }
        titleText.setText(text);
        // The SpannableString is rebuilt on every bind, so a recycled row never keeps an old
        // highlight.
        realTimeSearchViewHolder.binding.f();
    }
    
    @Override
    public RecyclerView.b0_2 i(final ViewGroup viewGroup, final int viewType) {
        yd.j_2.e(viewGroup, "parent");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int classId = ShopTitleBinding.CLASS_ID;
        final androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        final ShopTitleBinding shopTitleBinding = (ShopTitleBinding) ViewDataBinding.h(inflater, R.layout.item_real_time_search, viewGroup, false, null);
        yd.j_2.d(shopTitleBinding, "inflate(\n               \u2026      false\n            )");
        return new RealTimeSearchViewHolder(shopTitleBinding, this.clickListener);
    }
    
    public final class RealTimeSearchViewHolder extends RecyclerView.b0_2
    {
        public static final int DEFAULT_TYPE = 0;
        public final ShopTitleBinding binding;
        
        public RealTimeSearchViewHolder(final ShopTitleBinding binding, final RealTimeSearchListener clickListener) {
            super(binding.c);
            yd.j_2.e(clickListener, "clickListener");
            this.binding = binding;
            // Clicks on the whole row go to clickListener through ChatClickListener.
            binding.rootLayout.setOnClickListener(new ChatClickListener(this, clickListener));
        }
    }
    
    public static final class RealTimeSearchDiffCallback extends androidx.recyclerview.widget.o_2.e_2
    {
        @Override
        public boolean a(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            yd.j_2.e(dataSearchContent, "oldItem");
            yd.j_2.e(dataSearchContent2, "newItem");
            // Compares whole items; b below decides row identity by place id alone.
            return yd.j_2.a(dataSearchContent, dataSearchContent2);
        }
        
        @Override
        public boolean b(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            yd.j_2.e(dataSearchContent, "oldItem");
            yd.j_2.e(dataSearchContent2, "newItem");
            // Rows with equal place ids are treated as the same row even when names differ.
            return dataSearchContent.getPlaceId() == dataSearchContent2.getPlaceId();
        }
    }
    
    public interface RealTimeSearchListener
    {
        /**
         * Receives the shop name and the row position.
         */
        void onSearchClick(final String name, final int position);
    }
}
