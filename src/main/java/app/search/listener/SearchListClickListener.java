/*
 * Handles the clickable controls of the search-list screen with one listener, dispatched on the
 * type chosen at construction. Type 0 clears all recent searches through a view-model coroutine on
 * the IO dispatcher. Type 1 shows the sort popup, and type 2 reruns the search with the current
 * sort order. Any other type hides the keyboard and leaves the screen. The sorting itself is done
 * by SortMenuItemClickListener, which updates the fragment's sortOrder and searches again.
 */
package app.search.listener;

import android.view.View;
import android.widget.PopupMenu;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel;

import java.util.Objects;

import app.util.ViewExtensions;

import app.databinding.SearchListBinding;

import app.navigation.NavigationHelper;

import app.ui2.BaseBindingFragment2;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListClickListener implements View.OnClickListener {

    // 0: clear recent searches, 1: sort menu, 2: search, otherwise: close
    public final int type;

    public final SearchListFragment fragment;

    public SearchListClickListener(SearchListFragment searchListFragment, int type) {
        this.type = type;
        fragment = searchListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    SearchListFragment listFragment = this.fragment;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    SearchListViewModel model = listFragment.getViewModel();
                    // A missing view model throws NullPointerException here, before the clear task
                    // is launched.
                    Objects.requireNonNull(model);
                    // The clear runs on the IO dispatcher in the view model's scope, and onClick
                    // returns before it completes.
                    kotlinx.coroutines.BuildersKt.launch(NavigationHelper.getViewModelScope(model), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearRecentSearchesTask(model, null));
                    return;
                }
            case 1:
                {
                    SearchListFragment listFragment = this.fragment;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    // The popup is anchored to the clicked view and uses the fragment's activity
                    // as its context.
                    PopupMenu menu = new PopupMenu(listFragment.getActivity(), view);
                    menu.inflate(R.menu.menu_search);
                    // A new SortMenuItemClickListener is made each time the menu opens; it holds
                    // only the fragment, so nothing carries over between openings.
                    menu.setOnMenuItemClickListener(new SortMenuItemClickListener(listFragment));
                    menu.show();
                    return;
                }
            case 2:
                {
                    SearchListFragment listFragment = this.fragment;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    listFragment.performSearch(listFragment.sortOrder);
                    return;
                }
            default:
                {
                    BaseBindingFragment2 baseFragment = this.fragment;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    // The keyboard is hidden from the search input before navigating up, while the
                    // fragment's binding is still in use.
                    ViewExtensions.hideKeyboard(baseFragment, ((SearchListBinding) baseFragment.getBinding()).searchInput.getEditText());
                    NavController controller = NavHostFragment.findNavController(baseFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    controller.navigateUp();
                    return;
                }
        }
    }
}
