/*
 * Shows live search suggestions as a RecyclerView list of DataSearchContent, with the current
 * query highlighted in each name. Callers submit lists through ListAdapter and set searchTerm.
 * DiffUtil matches rows by place id and redraws those whose items are not equal. Each holder sends
 * root clicks through ChatClickListener, along with the RealTimeSearchListener the adapter was
 * built with.
 */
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

public final class RealTimeSearchAdapter extends androidx.recyclerview.widget.ListAdapter
{
    /**
     * Handed to every new holder; the adapter itself never calls it.
     */
    public final RealTimeSearchListener clickListener;
    /**
     * Read only in onBindViewHolder, so a change shows up on each row the next time it is bound;
     * starts empty.
     */
    public String searchTerm;
    
    public RealTimeSearchAdapter(final RealTimeSearchListener clickListener) {
        super(new RealTimeSearchDiffCallback());
        this.clickListener = clickListener;
        this.searchTerm = "";
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final RealTimeSearchViewHolder realTimeSearchViewHolder = (RealTimeSearchViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realTimeSearchViewHolder, "holder");
        // The item comes from the position argument.
        final DataSearchContent dataSearchContent = (DataSearchContent) this.getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSearchContent, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent, "data");
        final TextView titleText = realTimeSearchViewHolder.binding.titleText;
        final String searchTerm = this.searchTerm;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent, "data");
        // A new SpannableString on every bind means a recycled row never keeps an earlier
        // highlight.
        final SpannableString text = new SpannableString(dataSearchContent.getName());
        // highlight the first occurrence of the search term
        if (kotlin.text.StringsKt.contains(dataSearchContent.getName(), searchTerm, false)) {
            final int start = kotlin.text.StringsKt.indexOf(dataSearchContent.getName(), searchTerm, 0, false);
            // Matching is case-sensitive. Example: name "Hair Salon" and term "Sal" give start 5
            // and a span over [5, 8). Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. An empty term
            // matches at 0 and produces a zero-length span.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#227EFF")), start, searchTerm.length() + start, 33);
        }
        titleText.setText(text);
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // current text.
        realTimeSearchViewHolder.binding.executePendingBindings();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int classId = ShopTitleBinding.CLASS_ID;
        final androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the view itself; passing the parent
        // still lets its layout params be resolved.
        final ShopTitleBinding shopTitleBinding = (ShopTitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_real_time_search, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shopTitleBinding, "inflate(\n               \u2026      false\n            )");
        return new RealTimeSearchViewHolder(shopTitleBinding, this.clickListener);
    }
    
    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public final class RealTimeSearchViewHolder extends RecyclerView.ViewHolder
    {
        public static final int DEFAULT_TYPE = 0;
        public final ShopTitleBinding binding;
        
        public RealTimeSearchViewHolder(final ShopTitleBinding binding, final RealTimeSearchListener clickListener) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.binding = binding;
            // Clicks on the whole row go to a ChatClickListener that is given this holder and the
            // adapter's listener.
            binding.rootLayout.setOnClickListener(new ChatClickListener(this, clickListener));
        }
    }
    
    /**
     * Used by ListAdapter's diff to decide inserts, removals, moves and content updates when a new
     * list is submitted.
     */
    public static final class RealTimeSearchDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback
    {
        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent2, "newItem");
            // Compares whole items; areItemsTheSame below decides row identity by place id alone.
            return kotlin.jvm.internal.Intrinsics.areEqual(dataSearchContent, dataSearchContent2);
        }
        
        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent2, "newItem");
            return dataSearchContent.getPlaceId() == dataSearchContent2.getPlaceId();
        }
    }
    
    public interface RealTimeSearchListener
    {
        /**
         * Receives a name and an adapter position.
         */
        void onSearchClick(final String name, final int position);
    }
}
