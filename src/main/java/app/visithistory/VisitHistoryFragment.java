/*
 * The fragment's lifecycle drives the work. onCreate reads placeId, initView attaches the adapter
 * with its tab and sale click listeners, initObservers hooks the error toast and the visit-history
 * stream, and onViewCreated starts the load for that place. The load callback is given the same
 * view model whose history stream is observed.
 */
package app.visithistory;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ShopVisitHistoryViewModel;

import app.databinding.BaseRecyclerBinding;
import app.ui2.LiveDataObserver;

/**
 * 매장 상세 - 방문 이력 Tab: the summary of recent visits, membership and ticket balances, each
 * row leading to its own history screen.
 */
public final class VisitHistoryFragment extends BaseHiltBindingFragment<BaseRecyclerBinding> {
    /**
     * Read from the "placeId" argument in onCreate; stays 0 when it is missing.
     */
    public long placeId;

    private ShopVisitHistoryViewModel viewModel;

    /**
     * Created lazily on first use and scoped to this fragment, so initObservers and onViewCreated
     * work on the same instance.
     */
    public ShopVisitHistoryViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ShopVisitHistoryViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_visit_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Runs again after recreation, and the argument bundle stays with the fragment, so the
            // same place is read back.
            placeId = arguments.getLong("placeId");
        }
    }

    @Override
    protected void initView() {
        VisitHistoryAdapter adapter = new VisitHistoryAdapter();
        adapter.tabClickListener = new VisitHistoryTabClickListener(this);
        adapter.saleClickListener = new VisitDetailClickListener(this);
        getBinding().recycler.setAdapter(adapter);
    }

    @Override
    protected void initObservers() {
        ShopVisitHistoryViewModel viewModel = getViewModel();
        observeError(viewModel.error);
        viewModel.getVisitHistory().observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A detached fragment starts no load. Otherwise each view creation, such as coming back
        // from the back stack, requests the history again.
        if (!isAdded()) {
            return;
        }
        ShopVisitHistoryViewModel viewModel = getViewModel();
        viewModel.getDataSource().loadVisitHistory(placeId, new VisitHistoryCallback(viewModel));
    }
}
