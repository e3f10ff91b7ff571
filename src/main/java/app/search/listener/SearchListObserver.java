/*
 * Observes four data streams for the search-list screen and picks its handler by the type given at
 * construction. Recent searches and real-time suggestions go straight to their list adapters, and
 * the recent-search layout is hidden when there are none. Search results are submitted to the
 * result adapter and logged as an analytics event with comma-joined place ids and status labels.
 * They are then handed to a coroutine task that updates the UI. The result count is written to a
 * text view and scrolls the result list to its top when it is positive. Each adapter is a fragment
 * property that must be set before the first value arrives.
 */
package app.search.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.repository.model.DataSearchContent;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.analytics.SearchResultEvent;

import app.databinding.SearchListBinding;

import app.ui2.BaseBindingFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListObserver implements Observer {

    // 0: recent searches, 1: search results, 2: result count, otherwise: real-time results
    public final int type;

    public final SearchListFragment fragment;

    public SearchListObserver(SearchListFragment searchListFragment, int type) {
        this.type = type;
        fragment = searchListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    SearchListFragment listFragment = this.fragment;
                    List list = (List) obj;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    ViewGroup layout;
                    int visibility;
                    if (list.isEmpty()) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so an empty list removes the
                        // recent-search block from the layout entirely.
                        layout = ((SearchListBinding) listFragment.getBinding()).recentSearchLayout;
                        visibility = 8;
                    } else {
                        layout = ((SearchListBinding) listFragment.getBinding()).recentSearchLayout;
                        visibility = 0;
                    }
                    layout.setVisibility(visibility);
                    ListAdapter adapter = listFragment.recentSearchAdapter;
                    if (adapter == null) {
                        // An unset adapter raises UninitializedPropertyAccessException naming the
                        // property; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("recentSearchAdapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    return;
                }
            case 1:
                {
                    SearchListFragment listFragment = this.fragment;
                    List list = (List) obj;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    boolean empty = list.isEmpty();
                    ((SearchListBinding) listFragment.getBinding()).searchResultRecyclerView.setVisibility(View.INVISIBLE);
                    if (!empty) {
                        ListAdapter adapter = listFragment.searchResultAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                            throw null;
                        }
                        adapter.submitList(list);
                        // collectionSizeOrDefault returns the list's size here, so the ArrayList
                        // is sized once for all the ids.
                        ArrayList placeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            placeIds.add(Long.valueOf(((DataSearchContent) iterator.next()).getPlaceId()));
                        }
                        // A limit of -1 means no truncation, so every id is joined. Example: place
                        // ids 12 and 7 give "12,7".
                        String placeIdText = kotlin.collections.CollectionsKt.joinToString(placeIds, ",", "", "", -1, "...", null);
                        ArrayList statuses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator iterator1 = list.iterator();
                        while (iterator1.hasNext()) {
                            statuses.add(Boolean.valueOf(((DataSearchContent) iterator1.next()).isUnregister()));
                        }
                        // The mapper turns each flag into its label, so flags false, true give the
                        // first label, a comma, then the second label.
                        String statusText = kotlin.collections.CollectionsKt.joinToString(statuses, ",", "", "", -1, "...", UnregisterStatusMapper.INSTANCE);
                        // The event carries the fragment's current query together with the two
                        // joined strings.
                        AnalyticsTracker.Companion.getInstance().logEvent(new SearchResultEvent(listFragment.getContext(), listFragment.query, placeIdText, statusText));
                    }
                    // This launch sits outside the non-empty check and runs in the fragment's own
                    // coroutine scope with no extra context, so it also runs for an empty list,
                    // when no event was logged.
                    kotlinx.coroutines.BuildersKt.launch(listFragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchResultUiTask(listFragment, empty, null));
                    return;
                }
            case 2:
                {
                    BaseBindingFragment2 baseFragment = this.fragment;
                    Long count = (Long) obj;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    ((SearchListBinding) baseFragment.getBinding()).resultCountText.setText(String.valueOf(count));
                    Intrinsics.checkNotNullExpressionValue(count, "it");
                    // Only a positive count resets the scroll, so a count of 0 leaves the position
                    // alone; nothing scrolls when the list has no layout manager.
                    if (count > 0L) {
                        RecyclerView.LayoutManager layoutManager = ((SearchListBinding) baseFragment.getBinding()).searchResultRecyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                    return;
                }
            default:
                {
                    SearchListFragment listFragment = this.fragment;
                    List list = (List) obj;
                    int i = SearchListFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    ListAdapter adapter = listFragment.realTimeSearchAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realTimeSearchAdapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    return;
                }
        }
    }
}
