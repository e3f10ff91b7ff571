/*
 * Shows the canceled-reservation tab as a pull-to-refresh paged list. onViewCreated wires up the
 * refresh layout and an animated adapter. It also attaches three CanceledObserver instances,
 * numbered 0 to 2, to the view model's paged list, network state and shop detail data, all bound
 * to the view lifecycle. reload invalidates the current data source so that a fresh list loads.
 * onResume runs it once when the shared pendingReload flag was raised while the tab was away.
 */
package app.reservation.canceled

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel
import app.callback2.MultiCallback
import app.databinding.ReservationStateCanceledBinding
import app.dialog.ViewClickHandler
import app.reservation.ReservationAdapter
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

/**
 * 예약 - 취소 예약 Tab
 */
class ReservationStateCanceledFragment : BaseFragment() {

    val viewModel by viewModels<ReservationStateCanceledViewModel>()

    private var pendingText: String = ""
    private var pendingKey: String = ""

    /** Set by ReservationItemClickListener before the shop detail loads; read by CanceledObserver. */
    @JvmField
    var shopName: String = ""
    @JvmField
    var shopContact: String = ""

    companion object {
        @JvmField
        var pendingReload: Boolean = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reservation_state_canceled
    }

    override fun initRequestManager() {
        requestManager = Glide.with(this)
    }

    override fun bindViewModel() {
        observeError(viewModel.error)
    }

    fun reload() {
        // Does nothing if no list has loaded yet; otherwise invalidating makes the paged list
        // rebuild from a new data source.
        viewModel.reservations.pagedList.value?.dataSource?.invalidate()
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            pendingReload = false
            reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return
        // This tab's call guide opens on the main host, above the tabs (action_main_*).
        navController = Navigation.findNavController(requireActivity(), R.id.navigation_main_host)
        val binding = binding as ReservationStateCanceledBinding

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.main_blue)
            setOnRefreshListener(MultiCallback(this@ReservationStateCanceledFragment))
        }

        // Wraps the list adapter to animate items as they appear
        binding.recyclerView.adapter = AlphaInAnimationAdapter(
            ReservationAdapter(
                ReservationItemClickListener(this)
            ).apply {
                // Registered on the inner adapter rather than the animation wrapper, so it sees
                // the list's own data changes.
                registerAdapterDataObserver(ReservationAdapterObserver(this@ReservationStateCanceledFragment))
            }
        ).apply {
            // Each new item fades in over 200 ms.
            setDuration(200)
            setInterpolator(AccelerateDecelerateInterpolator())
        }

        viewModel.reservations.run {
            // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so
            // re-creating the view does not stack duplicates; the number tells CanceledObserver
            // which source it serves.
            pagedList.observe(
                viewLifecycleOwner,
                CanceledObserver(this@ReservationStateCanceledFragment, 0)
            )
            networkState.observe(
                viewLifecycleOwner,
                CanceledObserver(this@ReservationStateCanceledFragment, 1)
            )
        }

        viewModel.shopDetailData.observe(
            viewLifecycleOwner,
            CanceledObserver(this@ReservationStateCanceledFragment, 2)
        )

        binding.retryButton.setOnClickListener(
            ViewClickHandler(this)
        )
    }
}
