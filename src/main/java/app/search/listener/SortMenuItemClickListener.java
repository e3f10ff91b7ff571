/*
 * Applies a choice from the search-list sort popup. It shows the chosen label in the sort text,
 * stores the matching key in the fragment's sortOrder and reruns the search with it.
 */
package app.search.listener;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import app.databinding.SearchListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final SearchListFragment fragment;

    public SortMenuItemClickListener(SearchListFragment searchListFragment) {
        fragment = searchListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SearchListFragment searchListFragment = this.fragment;
        int i = SearchListFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(searchListFragment, "this$0");

        int itemId = menuItem.getItemId();
        String str;
        // Distance, latest and recommended set "distance", "latest" and "recommended". Any other
        // item id leaves the label and sortOrder unchanged but still reruns the search with the
        // previous order.
        if (itemId != R.id.menu_distance) {
            if (itemId == R.id.menu_latest) {
                ((SearchListBinding) searchListFragment.getBinding()).sortText.setText(searchListFragment.getString(R.string.latest));
                str = "latest";
                searchListFragment.sortOrder = str;
            } else if (itemId == R.id.menu_recommended) {
                ((SearchListBinding) searchListFragment.getBinding()).sortText.setText(searchListFragment.getString(R.string.recommend));
                str = "recommended";
                searchListFragment.sortOrder = str;
            }
        } else {
            ((SearchListBinding) searchListFragment.getBinding()).sortText.setText(searchListFragment.getString(R.string.distance));
            str = "distance";
            searchListFragment.sortOrder = str;
        }

        searchListFragment.performSearch(searchListFragment.sortOrder);
        // Returning false reports the click as not consumed; the search has already started either
        // way.
        return false;
    }
}
