/*
 * Lists saved recent searches as RecyclerView rows filled through data binding. Across list
 * updates, rows are matched by id and redrawn when the RecentSearch objects are not equal. Each
 * holder attaches two RecentSearchClickListener instances, one to the row and one to the search
 * icon, told apart by a final argument of 0 or 1. Both carry the RecentSearchListener the adapter
 * was built with.
 */
package app.search.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.RecentSearch;

import app.databinding.RecentSearchBindingBase;

public final class RecentSearchAdapter extends androidx.recyclerview.widget.ListAdapter
{
    /**
     * Shared by all holders; the adapter never calls it itself.
     */
    public final RecentSearchListener clickListener;
    
    public RecentSearchAdapter(final RecentSearchListener clickListener) {
        super(new RecentSearchDiffCallback());
        this.clickListener = clickListener;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final RecentSearchViewHolder recentSearchViewHolder = (RecentSearchViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearchViewHolder, "holder");
        // The item comes from the position argument.
        final RecentSearch recentSearch = (RecentSearch) this.getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recentSearch, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearch, "recentSearch");
        // The layout reads its values from this variable, and executePendingBindings applies them
        // before the row is shown or measured.
        recentSearchViewHolder.binding.setRecentSearch(recentSearch);
        recentSearchViewHolder.binding.executePendingBindings();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int classId = RecentSearchBindingBase.CLASS_ID;
        final androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the view itself.
        final RecentSearchBindingBase recentSearchBindingBase = (RecentSearchBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recent_search, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recentSearchBindingBase, "inflate(\n               \u2026      false\n            )");
        return new RecentSearchViewHolder(recentSearchBindingBase, this.clickListener);
    }
    
    /**
     * A static nested class, so holders keep no reference to the adapter; everything they use is
     * passed in.
     */
    public static final class RecentSearchViewHolder extends RecyclerView.ViewHolder
    {
        public final RecentSearchBindingBase binding;
        
        public RecentSearchViewHolder(final RecentSearchBindingBase binding, final RecentSearchListener clickListener) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.binding = binding;
            // The third argument tells the two listeners apart: 0 for the row and 1 for the search
            // icon.
            binding.itemLayout.setOnClickListener(new RecentSearchClickListener(this, clickListener, 0));
            binding.searchIcon.setOnClickListener(new RecentSearchClickListener(this, clickListener, 1));
        }
    }
    
    public static final class RecentSearchDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback
    {
        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            final RecentSearch recentSearch = (RecentSearch) oldItem;
            final RecentSearch recentSearch2 = (RecentSearch) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearch, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearch2, "newItem");
            // Relies on RecentSearch equality: a changed field under the same id makes DiffUtil
            // rebind that row in place instead of replacing it.
            return kotlin.jvm.internal.Intrinsics.areEqual(recentSearch, recentSearch2);
        }
        
        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            final RecentSearch recentSearch = (RecentSearch) oldItem;
            final RecentSearch recentSearch2 = (RecentSearch) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearch, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearch2, "newItem");
            return recentSearch.getId() == recentSearch2.getId();
        }
    }
    
    public interface RecentSearchListener
    {
        /**
         * Both callbacks receive the RecentSearch and its adapter position.
         */
        void onRecentSearchClick(final RecentSearch recentSearch, final int position);
        
        void onRecentSearchDelete(final RecentSearch recentSearch, final int position);
    }
}
