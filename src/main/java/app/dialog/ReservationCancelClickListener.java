/*
 * Handles the two buttons of the reservation cancel dialog. The confirm button reads the dialog's
 * reservationId, creates a Retrofit ReservationCancelApi, reads the stored "jwt" token and
 * enqueues the cancel request, with a callback that wraps the dialog's ReservationModifyViewModel.
 * The response arrives asynchronously, and this listener does not close the dialog on that path.
 * Any other button pops the navigation back stack instead.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.PreferenceStore;
import app.network.RetrofitProvider;
import app.reservation2.ReservationCancelApi;
import app.reservation2.ReservationCancelDataSource;
import app.reservation2.ReservationCancelCallback;
import app.reservation2.ReservationCancelStub;
import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

// Buttons of the reservation cancel dialog: 0 sends the cancel request, any other value closes the dialog.
public final class ReservationCancelClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; the same class serves both buttons, which are told apart only by this
   * value.
   */
  public final int actionId;

  public final ReservationCancelDialog dialog;

  @Override
  public final void onClick(final View view) {
    switch (actionId) {
      case 0: {
        ReservationCancelDialog cancelDialog = dialog;
        int i = ReservationCancelDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        ReservationModifyViewModel reservationModifyViewModel = cancelDialog.getViewModel();
        String str = cancelDialog.reservationId;
        // reservationId must be assigned before the click; otherwise an
        // UninitializedPropertyAccessException naming the property is thrown and no request is
        // sent.
        if (str == null) {
          Intrinsics.throwUninitializedPropertyAccessException("reservationId");
          throw null;
        }
        Objects.requireNonNull(reservationModifyViewModel);
        ReservationCancelDataSource dataSource = reservationModifyViewModel.reservationCancelDataSource;
        // The result listener wraps the view model so the asynchronous response can reach it; the
        // enqueued Retrofit callback wraps this listener in turn.
        app.reservation.ReservationCancelCallback resultListener = new app.reservation.ReservationCancelCallback(reservationModifyViewModel);
        Objects.requireNonNull((ReservationCancelStub) dataSource);
        int id = ReservationCancelApi.ID;
        // A new API proxy is created on every confirm click.
        Object created = RetrofitProvider.provideRetrofit().create(ReservationCancelApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "provideRetrofit().create\u2026ionCancelAPI::class.java)");
        ReservationCancelApi api = (ReservationCancelApi) created;
        SharedPreferences preferences = PreferenceStore.preferences;
        // PreferenceStore.preferences must be initialized before the click, under the same rule as
        // reservationId.
        if (preferences == null) {
          Intrinsics.throwUninitializedPropertyAccessException("preferences");
          throw null;
        }
        // A missing token gives an empty string, and the next line also maps a null result to an
        // empty string, so the request never gets a null token.
        String token = preferences.getString("jwt", "");
        api.cancelReservation(token != null ? token : "", str, "app").enqueue(new ReservationCancelCallback(resultListener));
        return;
      }
      default: {
        ReservationCancelDialog cancelDialog = dialog;
        int i = ReservationCancelDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        NavController navController = NavHostFragment.findNavController(cancelDialog);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
    }
  }

  public ReservationCancelClickListener(ReservationCancelDialog dialog, int actionId) {
    this.actionId = actionId;
    this.dialog = dialog;
  }
}
