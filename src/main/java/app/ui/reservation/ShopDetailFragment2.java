package app.ui.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel;

import app.callback2.MultiCallback;
import app.databinding.RefreshListBindingBase;
import app.dialog.ViewClickHandler;
import app.reservation.ReservationAdapter;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

/**
 * 예약 - 진행 중 예약 Tab (page 0 of ReservationFragment).
 * The in-progress counterpart of ReservationStateCanceledFragment.
 */
public final class ShopDetailFragment2 extends HiltBindingFragment<RefreshListBindingBase> {
    /**
     * Shared by every instance. Setting it gets exactly one reload, on the next onResume.
     */
    public static boolean pendingReload = false;

    /**
     * Set by ReservationActionListener before the shop detail is loaded; read by ShopObserver.
     */
    public String shopName = "";
    public String shopContact = "";

    private ReservationStateViewModel viewModel;

    public ReservationStateViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ReservationStateViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_state;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initObservers() {
        observeError(getViewModel().error);
    }

    public void reload() {
        // Invalidating the current data source makes the paged list build a fresh one and load
        // again. Nothing happens while no list exists yet.
        PagedList<?> list = getViewModel().getReservations().getPagedList().getValue();
        if (list != null) {
            list.getDataSource().invalidate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingReload) {
            // Cleared before reloading, so one request causes exactly one reload.
            pendingReload = false;
            reload();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all setup when the fragment is no longer attached.
        if (!isAdded()) {
            return;
        }
        // This tab's dialogs and the change flow open on the main host, above the tabs (action_main_*).
        navController = Navigation.findNavController(requireActivity(), R.id.navigation_main_host);
        RefreshListBindingBase binding = getBinding();

        binding.swipeRefresh.setColorSchemeResources(R.color.main_blue);
        binding.swipeRefresh.setOnRefreshListener(new MultiCallback(this));

        // Wraps the list adapter to animate items as they appear
        ReservationAdapter adapter = new ReservationAdapter(new ReservationActionListener(this));
        adapter.registerAdapterDataObserver(new ItemCountObserver(this));
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
        animationAdapter.setDuration(200);
        animationAdapter.setInterpolator(new AccelerateDecelerateInterpolator());
        binding.recyclerView.setAdapter(animationAdapter);

        // One observer class serves three streams, and the integer picks which one: 0 is the paged
        // list, 1 the network state, 2 the shop detail (call guide).
        ReservationStateViewModel viewModel = getViewModel();
        viewModel.getReservations().getPagedList().observe(getViewLifecycleOwner(), new ShopObserver(this, 0));
        viewModel.getReservations().getNetworkState().observe(getViewLifecycleOwner(), new ShopObserver(this, 1));
        viewModel.getShopDetail().observe(getViewLifecycleOwner(), new ShopObserver(this, 2));

        binding.btnRetry.setOnClickListener(new ViewClickHandler(this));
    }
}
