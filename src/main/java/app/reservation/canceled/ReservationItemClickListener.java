package app.reservation.canceled;

import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.ui.MainFragment;
import com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel;

import app.reservation.ReservationAdapter;
import app.reservation2.ShopDetailService;

/**
 * Row actions of the canceled/ended reservations list.
 */
public final class ReservationItemClickListener implements ReservationAdapter.ReservationListener {
    public final ReservationStateCanceledFragment owner;

    public ReservationItemClickListener(ReservationStateCanceledFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPrimaryClick(DataReservations.DataReservation row) {
        // Chat-capable rows only switch to the chat tab. With no MainFragment, the click does
        // nothing.
        if (row.isCanChat()) {
            MainFragment f = this.owner.getMainFragment();
            if (f != null) {
                f.openChatTab(row.getPlaceId());
            }
            return;
        }
        // The name is set before loading so that the call guide can read it when the detail
        // arrives.
        this.owner.shopName = row.getPlaceName();
        ReservationStateCanceledViewModel viewModel = this.owner.getViewModel();
        ((ShopDetailService) viewModel.getDataSource()).loadShopDetail(row.getPlaceId(), new CanceledDetailCallback(viewModel));
    }

    @Override
    public void onSecondaryClick(DataReservations.DataReservation data) {
        // Ended rows (item_reservation_ended) have only the primary action button.
    }
}
