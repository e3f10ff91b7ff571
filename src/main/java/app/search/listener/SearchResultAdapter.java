/*
 * Displays search result shops as RecyclerView rows. Data binding fills the text from each
 * DataSearchContent, Glide loads the main image, and the registration views and the title's width
 * depend on whether the shop is unregistered. The Glide RequestManager given to the adapter is
 * handed to every holder and used from there during binding. Rows are matched by place id across
 * list updates and rebound when items differ. Row clicks go through ChatClickListener with the
 * SearchResultClickListener.
 */
package app.search.listener;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;

import app.chat.ChatClickListener;
import app.codec.PriceFormatter;
import app.databinding.SearchItemBindingBase;

public final class SearchResultAdapter extends androidx.recyclerview.widget.ListAdapter
{
    public final SearchResultClickListener clickListener;
    /**
     * A null manager is tolerated: binding then makes no image request.
     */
    public final com.bumptech.glide.RequestManager glideManager;
    
    public SearchResultAdapter(final com.bumptech.glide.RequestManager glideManager, final SearchResultClickListener clickListener) {
        super(new SearchResultDiffCallback());
        this.glideManager = glideManager;
        this.clickListener = clickListener;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultViewHolder, "holder");
        // The item comes from the position argument.
        final DataSearchContent dataSearchContent = (DataSearchContent) this.getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSearchContent, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent, "data");
        // Fills the bound text fields first; the image request and the visibility changes below
        // come after.
        searchResultViewHolder.binding.setData(dataSearchContent);
        searchResultViewHolder.binding.executePendingBindings();
        // Image loading needs the view's context; without one, no request is made.
        if (searchResultViewHolder.binding.mainImage.getContext() != null) {
            final com.bumptech.glide.RequestManager glideManager = searchResultViewHolder.glideManager;
            if (glideManager != null) {
                final com.bumptech.glide.RequestBuilder<Drawable> request = glideManager.load(dataSearchContent.getMainImage());
                if (request != null) {
                    final com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
                    // Fades the new drawable in over 300 ms instead of swapping it in at once.
                    transition.crossFade(300);
                    final com.bumptech.glide.RequestBuilder<Drawable> withTransition = request.transition(transition);
                    if (withTransition != null) {
                        // into() replaces any earlier Glide request on this ImageView, so a
                        // recycled row's pending load for another shop does not land here.
                        withTransition.into(searchResultViewHolder.binding.mainImage);
                    }
                }
            }
        }
        // Both branches set all three views and the width because holders are recycled: an
        // unregistered row reused for a registered shop must show the badges again.
        if (dataSearchContent.isUnregister()) {
            // Unregistered shops get a wider title cap: 220
            // instead of 150, converted through toPixels.
            searchResultViewHolder.binding.registeredBadge.setVisibility(View.GONE);
            searchResultViewHolder.binding.registeredInfo.setVisibility(View.GONE);
            searchResultViewHolder.binding.registeredDetail.setVisibility(View.GONE);
            searchResultViewHolder.binding.titleText.setMaxWidth(PriceFormatter.toPx(220));
        }
        else {
            searchResultViewHolder.binding.registeredBadge.setVisibility(View.VISIBLE);
            searchResultViewHolder.binding.registeredInfo.setVisibility(View.VISIBLE);
            searchResultViewHolder.binding.registeredDetail.setVisibility(View.VISIBLE);
            searchResultViewHolder.binding.titleText.setMaxWidth(PriceFormatter.toPx(150));
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Captured per holder; each holder keeps this manager for its whole life.
        final com.bumptech.glide.RequestManager glideManager = this.glideManager;
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int classId = SearchItemBindingBase.CLASS_ID;
        final androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the view itself; the parent is still
        // used to resolve layout params.
        final SearchItemBindingBase binding = (SearchItemBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_search_shop, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new SearchResultViewHolder(glideManager, binding, this.clickListener);
    }
    
    /**
     * A static class, so the holder gets the image manager as a constructor argument instead of
     * reading it from the adapter.
     */
    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder
    {
        public static final int DEFAULT_TYPE = 0;
        public final SearchItemBindingBase binding;
        public final com.bumptech.glide.RequestManager glideManager;
        
        public SearchResultViewHolder(final com.bumptech.glide.RequestManager glideManager, final SearchItemBindingBase binding, final SearchResultClickListener clickListener) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.glideManager = glideManager;
            this.binding = binding;
            // Only the item layout gets a click handler; ChatClickListener receives this holder
            // and the listener.
            binding.itemLayout.setOnClickListener(new ChatClickListener(this, clickListener));
        }
    }
    
    /**
     * Drives ListAdapter's diff whenever a new list is submitted.
     */
    public static final class SearchResultDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback
    {
        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSearchContent2, "newItem");
            // Compares whole items; areItemsTheSame below matches rows by place id alone.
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
    
    public interface SearchResultClickListener
    {
        void onItemClick(final DataSearchContent content, final int position);
    }
}
