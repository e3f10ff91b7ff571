/*
 * Reacts to the two LiveData results of the reservation cancel dialog. An error string is shown
 * through the dialog, and then the dialog is popped. A DataReservationCancel result is acted on
 * only when its id matches the dialog's reservationId. In that case it sets the pendingReload
 * flags of two fragment classes, moves to the cancel-finish dialog and logs an analytics event.
 */
package app.dialog;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.util.MessageUtils;
import app.reservation.canceled.ReservationStateCanceledFragment;
import app.ui.reservation.ShopDetailFragment2;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;
import com.belvelia.gongbizb2c.repository.model.DataReservationCancel;
import kotlin.jvm.internal.Intrinsics;
// Observes the cancel results of the reservation cancel dialog: 0 handles an error message, any other value a finished cancel.
public final class ReservationCancelObserver implements androidx.lifecycle.Observer {
  /**
   * Decides which type the observed value is cast to, so each observer must be registered on data
   * of the matching type, or the cast throws ClassCastException.
   */
  public final int actionId;

  public final ReservationCancelDialog dialog;

  @Override
  public final void onChanged(final Object object) {
    switch (actionId) {
      case 0: {
        ReservationCancelDialog cancelDialog = dialog;
        String it = (String) object;
        int i = ReservationCancelDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        MessageUtils.showMessage(cancelDialog, it);
        NavController navController = NavHostFragment.findNavController(cancelDialog);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      default: {
        ReservationCancelDialog cancelDialog = dialog;
        DataReservationCancel data = (DataReservationCancel) object;
        int i = ReservationCancelDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        String id = data.getId();
        String reservationId = cancelDialog.reservationId;
        // Throws UninitializedPropertyAccessException if the dialog's reservationId was never set.
        if (reservationId == null) {
          Intrinsics.throwUninitializedPropertyAccessException("reservationId");
          throw null;
        }
        // areEqual is null-safe: a null or different id leaves the dialog open and does nothing
        // else.
        if (Intrinsics.areEqual(id, reservationId)) {
          // Static flags on both fragment classes; this class sets them true and never clears
          // them.
          ShopDetailFragment2.pendingReload = true;
          ReservationStateCanceledFragment.pendingReload = true;
          NavController navController = NavHostFragment.findNavController(cancelDialog);
          Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
          navController.navigate(R.id.action_reservationCancelDialog_to_reservationCancelFinishDialog, null);
          // Logs the cancelled reservation id with the constant 0, using the dialog's context.
          AnalyticsTracker.Companion.getInstance().logEvent(new AnalyticsEvent(cancelDialog.getContext(), data.getId(), 0));
        }
        return;
      }
    }
  }

  public ReservationCancelObserver(ReservationCancelDialog dialog, int actionId) {
    this.actionId = actionId;
    this.dialog = dialog;
  }
}
