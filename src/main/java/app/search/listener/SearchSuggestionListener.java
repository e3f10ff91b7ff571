/*
 * Turns a tapped real-time suggestion into a full search: the suggestion text replaces the input,
 * and the search runs with the fragment's current sort order. A null text is rejected with
 * NullPointerException before anything changes.
 */
package app.search.listener;

import app.databinding.SearchListBinding;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionListener implements RealTimeSearchAdapter.RealTimeSearchListener {

    public final SearchListFragment fragment;

    public SearchSuggestionListener(SearchListFragment searchListFragment) {
        fragment = searchListFragment;
    }

    @Override
    public void onSearchClick(String str, int position) {
        Intrinsics.checkNotNullParameter(str, "text");
        ((SearchListBinding) this.fragment.getBinding()).searchInput.getEditText().setText(str);
        SearchListFragment listFragment = this.fragment;
        listFragment.performSearch(listFragment.sortOrder);
    }
}
