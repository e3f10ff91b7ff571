/*
 * One click listener serves both actions of a recent-search row, picked by the type given at
 * construction. Each click reads the RecentSearch bound to the holder at that moment and forwards
 * it, with the holder's adapter position, to the adapter's RecentSearchListener. A row with no
 * bound item ignores the click.
 */
package app.search.listener;

import android.view.View;

import com.belvelia.gongbizb2c.repository.model.RecentSearch;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchClickListener implements View.OnClickListener {

    // 0: item click, otherwise: delete click
    public final int type;

    public final RecentSearchAdapter.RecentSearchViewHolder viewHolder;

    public final RecentSearchAdapter.RecentSearchListener listener;

    /**
     * Type 0 selects the item click; any other value, not only 1, selects delete.
     */
    public RecentSearchClickListener(RecentSearchAdapter.RecentSearchViewHolder recentSearchViewHolder, RecentSearchAdapter.RecentSearchListener recentSearchListener, int type) {
        this.type = type;
        viewHolder = recentSearchViewHolder;
        listener = recentSearchListener;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    RecentSearchAdapter.RecentSearchViewHolder holder = this.viewHolder;
                    RecentSearchAdapter.RecentSearchListener clickListener = this.listener;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                    RecentSearch recentSearch = holder.binding.recentSearch;
                    // Because a null binding is skipped, a click that lands before an item is
                    // bound does nothing.
                    if (recentSearch != null) {
                        // The holder's current position from getAdapterPosition() is read at click time, not when
                        // the listener was built.
                        clickListener.onRecentSearchClick(recentSearch, holder.getAdapterPosition());
                    }
                    return;
                }
            default:
                {
                    RecentSearchAdapter.RecentSearchViewHolder holder = this.viewHolder;
                    RecentSearchAdapter.RecentSearchListener clickListener = this.listener;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                    RecentSearch recentSearch = holder.binding.recentSearch;
                    if (recentSearch != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                        // being removed; the value is passed on as it is, as in the item branch.
                        clickListener.onRecentSearchDelete(recentSearch, holder.getAdapterPosition());
                    }
                    return;
                }
        }
    }
}
