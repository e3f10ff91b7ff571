/*
 * One observer class serving two LiveData streams of a NotificationListFragment, chosen by the
 * type fixed at construction. Type 0 expects PagedList values and passes them to the recycler's
 * adapter; any other type expects NetworkState values and switches the fragment between its empty
 * group and its content. A value of the wrong kind for the type fails with ClassCastException.
 */
package app.ui.main;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;
import com.belvelia.gongbizb2c.ui.home.NotificationListFragment;

import app.databinding.BaseGroupRecyclerBinding;

public final class NotificationListObserver implements Observer {
    public final int type;
    public final NotificationListFragment fragment;
    public NotificationListObserver(NotificationListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                NotificationListFragment listFragment = (NotificationListFragment) this.fragment;
                PagedList pagedList = (PagedList) obj;
                int index = NotificationListFragment.DEFAULT_INDEX;
                // Read fresh on each change; a list arriving while the recycler has no adapter is
                // dropped, not queued.
                RecyclerView.Adapter adapter = ((BaseGroupRecyclerBinding) listFragment.getBinding()).recycler.getAdapter();
                if (adapter != null) {
                    ((NotificationAdapter) adapter).submitList(pagedList);
                    break;
                }
                break;
            default:
                NotificationListFragment stateFragment = (NotificationListFragment) this.fragment;
                NetworkState state = (NetworkState) obj;
                int defaultIndex = NotificationListFragment.DEFAULT_INDEX;
                // A null pagination maps to -1 and shows content. Only a switch-map value of 1
                // hides the recycler and shows the group.
                Pagination pagination = state.getPagination();
                // Compiler-generated switch map of the fragment's Pagination switch
                if (pagination == Pagination.START_EMPTY) {
                    ((BaseGroupRecyclerBinding) stateFragment.getBinding()).recycler.setVisibility(View.GONE);
                    ((BaseGroupRecyclerBinding) stateFragment.getBinding()).group.setVisibility(View.VISIBLE);
                    // GONE rather than INVISIBLE, so the recycler takes no space while the group
                    // is shown.
                    break;
                } else {
                    // Every pagination value other than START_EMPTY lands here, leaving visibility
                    // to the fragment's showContent.
                    stateFragment.showContent();
                    break;
                }
        }
    }
}
