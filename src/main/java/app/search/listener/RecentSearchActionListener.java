/*
 * Routes taps on recent-search rows from the adapter's listener interface into the search-list
 * fragment. A tap copies the saved name into the search input and reruns the search with the
 * fragment's current sort order. A delete hands the entry to the fragment's view model, whose
 * removal task runs as a coroutine on the IO dispatcher.
 */
package app.search.listener;

import app.databinding.SearchListBinding;
import com.belvelia.gongbizb2c.repository.model.RecentSearch;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel;

import java.util.Objects;

import app.navigation.NavigationHelper;

import kotlinx.coroutines.Dispatchers;

public final class RecentSearchActionListener implements RecentSearchAdapter.RecentSearchListener {

    public final SearchListFragment fragment;

    public RecentSearchActionListener(SearchListFragment searchListFragment) {
        fragment = searchListFragment;
    }

    /**
     * The input is filled before performSearch is called, and the current sortOrder is reused, so
     * a tapped entry keeps whatever sort the user picked.
     */
    @Override
    public void onRecentSearchClick(RecentSearch recentSearch, int position) {
        ((SearchListBinding) this.fragment.getBinding()).searchInput.getEditText().setText(recentSearch.getName());
        SearchListFragment listFragment = this.fragment;
        listFragment.performSearch(listFragment.sortOrder);
    }

    @Override
    public void onRecentSearchDelete(RecentSearch recentSearch, int position) {
        SearchListFragment listFragment = this.fragment;
        int i = SearchListFragment.INITIAL_INDEX;
        SearchListViewModel model = listFragment.getViewModel();
        // Throws NullPointerException when the fragment has no view model, before any coroutine is
        // launched.
        Objects.requireNonNull(model);
        // The task runs in the scope NavigationHelper gives for the view model, not in this
        // listener; the position argument plays no part in the deletion.
        kotlinx.coroutines.BuildersKt.launch(NavigationHelper.getViewModelScope(model), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteRecentSearchTask(model, recentSearch, null));
    }
}
