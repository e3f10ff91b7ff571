package app.dialog;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.PreferenceStore;
import app.network.RetrofitProvider;
import app.reservation.CancelResultListener;
import app.reservation2.ReservationCancelApi;
import app.reservation2.ReservationCancelDataSource;
import app.reservation2.ReservationCancelResponseCallback;
import app.reservation2.ReservationCancelStub;
import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel;
import yd.j_2;

import java.util.Objects;

// Buttons of the reservation cancel dialog: 0 sends the cancel request, any other value closes the dialog.
public final class ReservationCancelClickListener implements View.OnClickListener {
  /**
   * 0 sends the cancel request. Every other value, not only 1, closes the dialog.
   */
  public final int actionId;

  public final ReservationCancelDialog dialog;

  @Override
  public final void onClick(final View view) {
    switch (actionId) {
      case 0: {
        ReservationCancelDialog cancelDialog = dialog;
        int i = ReservationCancelDialog.DEFAULT_INDEX;
        j_2.e(cancelDialog, "this$0");
        ReservationModifyViewModel reservationModifyViewModel = (ReservationModifyViewModel) cancelDialog.viewModelDelegate.getValue();
        String str = cancelDialog.reservationId;
        // A null reservationId ends in a throw here, before any request is built.
        if (str == null) {
          j_2.l("reservationId");
          throw null;
        }
        Objects.requireNonNull(reservationModifyViewModel);
        ReservationCancelDataSource dataSource = reservationModifyViewModel.cancelDataSource;
        CancelResultListener resultListener = new CancelResultListener(reservationModifyViewModel);
        Objects.requireNonNull((ReservationCancelStub) dataSource);
        int id = ReservationCancelApi.ID;
        Object created = RetrofitProvider.provideRetrofit().b(ReservationCancelApi.class);
        j_2.d(created, "provideRetrofit().create\u2026ionCancelAPI::class.java)");
        ReservationCancelApi api = (ReservationCancelApi) created;
        SharedPreferences preferences = PreferenceStore.preferences;
        // The same holds for the shared preferences: they must be set before this button is
        // clicked.
        if (preferences == null) {
          j_2.l("preferences");
          throw null;
        }
        // A missing or null jwt is sent as an empty string rather than stopping the request.
        String token = preferences.getString("jwt", "");
        // The last argument is always "app". The outcome reaches the view model through
        // CancelResultListener, and this branch leaves the dialog open.
        api.cancelReservation(token != null ? token : "", str, "app").t(new ReservationCancelResponseCallback(resultListener));
        return;
      }
      default: {
        ReservationCancelDialog cancelDialog = dialog;
        int i = ReservationCancelDialog.DEFAULT_INDEX;
        j_2.e(cancelDialog, "this$0");
        NavController navController = NavHostFragment.C0(cancelDialog);
        j_2.b(navController, "NavHostFragment.findNavController(this)");
        navController.j();
        return;
      }
    }
  }

  public ReservationCancelClickListener(ReservationCancelDialog dialog, int actionId) {
    this.actionId = actionId;
    this.dialog = dialog;
  }
}
