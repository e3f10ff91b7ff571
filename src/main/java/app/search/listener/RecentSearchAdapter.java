package app.search.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.RecentSearch;

import app.databinding.RecentSearchBindingBase;

/**
 * List of recent searches; each row has two click targets sharing one listener.
 */
public final class RecentSearchAdapter extends androidx.recyclerview.widget.v_2
{
    public final RecentSearchListener clickListener;
    
    public RecentSearchAdapter(final RecentSearchListener clickListener) {
        super(new RecentSearchDiffCallback());
        this.clickListener = clickListener;
    }
    
    @Override
    public void h(final RecyclerView.b0_2 viewHolder, final int position) {
        final RecentSearchViewHolder recentSearchViewHolder = (RecentSearchViewHolder) viewHolder;
        yd.j_2.e(recentSearchViewHolder, "holder");
        // The item comes from the holder's lookup, not the position argument.
        final RecentSearch recentSearch = (RecentSearch) this.r(recentSearchViewHolder.e());
        yd.j_2.d(recentSearch, "item");
        yd.j_2.e(recentSearch, "recentSearch");
        recentSearchViewHolder.binding.setRecentSearch(recentSearch);
        recentSearchViewHolder.binding.f();
    }
    
    @Override
    public RecyclerView.b0_2 i(final ViewGroup viewGroup, final int viewType) {
        yd.j_2.e(viewGroup, "parent");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int classId = RecentSearchBindingBase.CLASS_ID;
        final androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        final RecentSearchBindingBase recentSearchBindingBase = (RecentSearchBindingBase) ViewDataBinding.h(inflater, R.layout.item_recent_search, viewGroup, false, null);
        yd.j_2.d(recentSearchBindingBase, "inflate(\n               \u2026      false\n            )");
        return new RecentSearchViewHolder(recentSearchBindingBase, this.clickListener);
    }
    
    public static final class RecentSearchViewHolder extends RecyclerView.b0_2
    {
        public final RecentSearchBindingBase binding;
        
        public RecentSearchViewHolder(final RecentSearchBindingBase binding, final RecentSearchListener clickListener) {
            // The row and the search icon both report to the same listener. The 0 and 1 arguments
            // tell the two click targets apart.
            super(binding.c);
            yd.j_2.e(clickListener, "clickListener");
            this.binding = binding;
            binding.itemLayout.setOnClickListener(new RecentSearchClickListener(this, clickListener, 0));
            binding.searchIcon.setOnClickListener(new RecentSearchClickListener(this, clickListener, 1));
        }
    }
    
    public static final class RecentSearchDiffCallback extends androidx.recyclerview.widget.o_2.e_2
    {
        @Override
        public boolean a(final Object oldItem, final Object newItem) {
            final RecentSearch recentSearch = (RecentSearch) oldItem;
            final RecentSearch recentSearch2 = (RecentSearch) newItem;
            yd.j_2.e(recentSearch, "oldItem");
            yd.j_2.e(recentSearch2, "newItem");
            // Whole-item comparison; an entry that changes here gets rebound even when its id is
            // unchanged.
            return yd.j_2.a(recentSearch, recentSearch2);
        }
        
        @Override
        public boolean b(final Object oldItem, final Object newItem) {
            final RecentSearch recentSearch = (RecentSearch) oldItem;
            final RecentSearch recentSearch2 = (RecentSearch) newItem;
            yd.j_2.e(recentSearch, "oldItem");
            yd.j_2.e(recentSearch2, "newItem");
            // Entries with the same id are treated as the same row, whatever their other fields
            // hold.
            return recentSearch.getId() == recentSearch2.getId();
        }
    }
    
    /**
     * Callbacks for choosing or deleting a recent search, each with the row position.
     */
    public interface RecentSearchListener
    {
        void onRecentSearchClick(final RecentSearch recentSearch, final int position);
        
        void onRecentSearchDelete(final RecentSearch recentSearch, final int position);
    }
}
