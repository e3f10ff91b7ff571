package app.search.listener;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;

import app.chat.ChatClickListener;
import app.codec.PriceFormatter;
import app.databinding.SearchItemBindingBase;

/**
 * A diffed list of shop search results. Each row loads its image through the shared image manager.
 */
public final class SearchResultAdapter extends androidx.recyclerview.widget.v_2
{
    public final SearchResultClickListener clickListener;
    public final com.bumptech.glide.i_2 glideManager;
    
    public SearchResultAdapter(final com.bumptech.glide.i_2 glideManager, final SearchResultClickListener clickListener) {
        super(new SearchResultDiffCallback());
        this.glideManager = glideManager;
        this.clickListener = clickListener;
    }
    
    @Override
    public void h(final RecyclerView.b0_2 viewHolder, final int position) {
        final SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        yd.j_2.e(searchResultViewHolder, "holder");
        // The item is looked up through the holder, not the position argument.
        final DataSearchContent dataSearchContent = (DataSearchContent) this.r(searchResultViewHolder.e());
        yd.j_2.d(dataSearchContent, "item");
        yd.j_2.e(dataSearchContent, "data");
        searchResultViewHolder.binding.setData(dataSearchContent);
        searchResultViewHolder.binding.f();
        // The image load stops at the first null in the chain, leaving the previous image in
        // place.
        if (searchResultViewHolder.binding.mainImage.getContext() != null) {
            final com.bumptech.glide.i_2 glideManager = searchResultViewHolder.glideManager;
            if (glideManager != null) {
                final com.bumptech.glide.h_2<Drawable> request = glideManager.n(dataSearchContent.getMainImage());
                if (request != null) {
                    final s2.c_2 transition = new s2.c_2();
                    transition.b(300);
                    final com.bumptech.glide.h_2<Drawable> withTransition = request.L(transition);
                    if (withTransition != null) {
                        withTransition.H(searchResultViewHolder.binding.mainImage);
                    }
                }
            }
        }
        // Both branches set all four properties. Holders are recycled, so a reused row must not
        // keep the last item's badges or title width.
        if (dataSearchContent.isUnregister()) {
            // 8 is View.GONE and 0 is View.VISIBLE. Unregistered shops get a wider title cap: 220
            // instead of 150, converted through toPixels.
            searchResultViewHolder.binding.registeredBadge.setVisibility(8);
            searchResultViewHolder.binding.registeredInfo.setVisibility(8);
            searchResultViewHolder.binding.registeredDetail.setVisibility(8);
            searchResultViewHolder.binding.titleText.setMaxWidth(PriceFormatter.toPixels(220));
        }
        else {
            searchResultViewHolder.binding.registeredBadge.setVisibility(0);
            searchResultViewHolder.binding.registeredInfo.setVisibility(0);
            searchResultViewHolder.binding.registeredDetail.setVisibility(0);
            searchResultViewHolder.binding.titleText.setMaxWidth(PriceFormatter.toPixels(150));
        }
    }
    
    @Override
    public RecyclerView.b0_2 i(final ViewGroup viewGroup, final int viewType) {
        yd.j_2.e(viewGroup, "parent");
        final com.bumptech.glide.i_2 glideManager = this.glideManager;
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int classId = SearchItemBindingBase.CLASS_ID;
        final androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        // Inflated without attaching; the RecyclerView adds the view itself.
        final SearchItemBindingBase binding = (SearchItemBindingBase) ViewDataBinding.h(inflater, R.layout.item_search_shop, viewGroup, false, null);
        yd.j_2.d(binding, "inflate(\n               \u2026  false\n                )");
        return new SearchResultViewHolder(glideManager, binding, this.clickListener);
    }
    
    public static final class SearchResultViewHolder extends RecyclerView.b0_2
    {
        public static final int DEFAULT_TYPE = 0;
        public final SearchItemBindingBase binding;
        public final com.bumptech.glide.i_2 glideManager;
        
        /**
         * Row clicks go to clickListener through ChatClickListener.
         */
        public SearchResultViewHolder(final com.bumptech.glide.i_2 glideManager, final SearchItemBindingBase binding, final SearchResultClickListener clickListener) {
            super(binding.c);
            yd.j_2.e(clickListener, "clickListener");
            this.glideManager = glideManager;
            this.binding = binding;
            binding.itemLayout.setOnClickListener(new ChatClickListener(this, clickListener));
        }
    }
    
    public static final class SearchResultDiffCallback extends androidx.recyclerview.widget.o_2.e_2
    {
        @Override
        public boolean a(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            yd.j_2.e(dataSearchContent, "oldItem");
            yd.j_2.e(dataSearchContent2, "newItem");
            // Compares whole items; b below matches rows by place id alone.
            return yd.j_2.a(dataSearchContent, dataSearchContent2);
        }
        
        @Override
        public boolean b(final Object oldItem, final Object newItem) {
            final DataSearchContent dataSearchContent = (DataSearchContent) oldItem;
            final DataSearchContent dataSearchContent2 = (DataSearchContent) newItem;
            yd.j_2.e(dataSearchContent, "oldItem");
            yd.j_2.e(dataSearchContent2, "newItem");
            // Two results with the same place id count as the same row, even if other fields
            // differ.
            return dataSearchContent.getPlaceId() == dataSearchContent2.getPlaceId();
        }
    }
    
    public interface SearchResultClickListener
    {
        void onItemClick(final DataSearchContent content, final int position);
    }
}
