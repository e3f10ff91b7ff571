/*
 * Handles the two row actions of the reservation adapter for ShopDetailFragment2. A primary click
 * opens the chat tab when the row allows chat. Otherwise it stores the place name on the fragment
 * and asks the view model's data source for the shop detail, and ReservationDetailCallback pushes
 * the result into the view model. A secondary click opens the reservation modify dialog, passing
 * the row's fields as arguments. Each path does nothing when the MainFragment or NavController it
 * needs is null.
 */
package app.ui.reservation;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.ui.MainFragment;
import com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel;

import app.reservation2.ReservationDataSource;
import app.reservation2.ShopDetailService;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.reservation.ReservationAdapter;

import kotlin.jvm.internal.Intrinsics;
public final class ReservationActionListener implements ReservationAdapter.ReservationListener {
    public final ShopDetailFragment2 owner;

    public ReservationActionListener(ShopDetailFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPrimaryClick(DataReservations.DataReservation row) {
        // Both chat branches return early, so shopName is left unchanged and no detail request is
        // made.
        if (row.isCanChat()) {
            MainFragment f = this.owner.getMainFragment();
            if (f != null) {
                f.openChatTab(row.getPlaceId());
                return;
            }
            return;
        }
        // Set before the request because ShopObserver.showCallGuide reads shopName when the detail
        // arrives.
        this.owner.shopName = row.getPlaceName();
        ReservationStateViewModel viewModel = this.owner.getViewModel();
        ReservationDataSource dataSource = viewModel.getDataSource();
        long placeId = row.getPlaceId();
        // Throws ClassCastException unless the data source also implements ShopDetailService.
        ShopDetailService shopDetailService = (ShopDetailService) dataSource;
        shopDetailService.loadShopDetail(placeId, new ReservationDetailCallback(viewModel));
    }

    @Override
    public void onSecondaryClick(DataReservations.DataReservation data) {
        // With no NavController the click is ignored.
        NavController nav = this.owner.navController;
        if (nav != null) {
            String reservationId = data.getReservationId();
            String placeName = data.getPlaceName();
            int changeableTime = data.getChangeableTime();
            int cancelableTime = data.getCancelableTime();
            boolean isChangeable = data.isChangeable();
            boolean isCancelable = data.isCancelable();
            String date = data.getDate();
            String time = data.getTime();
            // Each of these four strings is checked and throws if null, before any bundle is
            // built.
            Intrinsics.checkNotNullParameter(reservationId, "reservationId");
            Intrinsics.checkNotNullParameter(placeName, "shopName");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(time, "time");
            // reservationId and shopName go in through bundleOf. The remaining values are added
            // with typed put calls under their own key strings.
            Bundle args = BundleKt.bundleOf(new Pair<>("reservationId", reservationId), new Pair<>("shopName", placeName));
            args.putInt("changeableTime", changeableTime);
            args.putInt("cancelableTime", cancelableTime);
            args.putBoolean("isChangeable", isChangeable);
            args.putBoolean("isCancelable", isCancelable);
            args.putString("date", date);
            args.putString("time", time);
            nav.navigate(R.id.action_main_to_reservationModifyDialog, args);
        }
    }
}
