/*
 * Handles the two buttons of the reservation modify dialog, with an integer kind fixed at
 * construction choosing the branch. Kind 0 passes the dialog's reservation id and shop name to the
 * cancel dialog through navigation. Any other kind first checks that the current time is still
 * before the change deadline. If it is, it requests the reservation detail over Retrofit with the
 * stored JWT, and the reply flows through ReservationDetailCallback into a ReservationCallback
 * built on the dialog's view model. Past the deadline only a message is shown.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.ReservationModifyDialog;
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel;

import app.click.PreferenceStore;
import app.network.RetrofitProvider;
import app.reservation.ReservationCallback;
import app.reservation2.ReservationApi;
import app.reservation2.ReservationDetailCallback;
import app.click.DateFormatter;
import app.util.MessageUtils;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationModifyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means cancel, and every other value means modify.
     */
    public final int kind;
    public final ReservationModifyDialog dialog;

    public ReservationModifyClickListener(ReservationModifyDialog reservationModifyDialog, int kind) {
        this.kind = kind;
        this.dialog = reservationModifyDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavController navController = NavHostFragment.findNavController(this.dialog);
                String reservationId = this.dialog.reservationId;
                // The dialog's fields are read directly. A null here throws
                // UninitializedPropertyAccessException, so the dialog must have set these before a
                // click arrives.
                if (reservationId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reservationId");
                    throw null;
                }
                String shopName = this.dialog.shopName;
                if (shopName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shopName");
                    throw null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("reservationId", reservationId);
                bundle.putString("shopName", shopName);
                navController.navigate(R.id.action_reservationModifyDialog_to_reservationCancelDialog, bundle);
                return;
            }
            default: {
                String date = this.dialog.date;
                if (date == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("date");
                    throw null;
                }
                String time = this.dialog.time;
                if (time == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("time");
                    throw null;
                }
                // Deadline is the reservation start minus changeableTime hours. The date and time
                // strings are joined with no separator to fit the pattern yyyy-MM-ddHH:mm and
                // parsed in Asia/Seoul time. The hour count is multiplied by the long 3600000L, so
                // the product does not overflow int. Example: a 15:00 start with changeableTime 3
                // gives a 12:00 deadline; a click at 11:59 goes on, and one at 12:00 or later
                // shows the message.
                int changeableTime = this.dialog.changeableTime;
                long now = Calendar.getInstance().getTimeInMillis();
                // the reservation may only be changed until changeableTime hours before it starts
                if (DateFormatter.getInstance("yyyy-MM-ddHH:mm", TimeZone.getTimeZone("Asia/Seoul"))
                        .parse(Intrinsics.stringPlus(date, time)).getTime() - changeableTime * 3600000L > now) {
                    // The view model comes lazily from the dialog and is handed to the callback
                    // chain that receives the detail reply.
                    ReservationModifyViewModel viewModel = this.dialog.viewModelLazy.getValue();
                    String reservationId = this.dialog.reservationId;
                    if (reservationId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reservationId");
                        throw null;
                    }
                    ReservationCallback reservationCallback = new ReservationCallback(viewModel);
                    ReservationApi reservationAPI = RetrofitProvider.provideRetrofit().create(ReservationApi.class);
                    // PreferenceStore.preferences must be initialised before this click, or this
                    // access throws.
                    SharedPreferences preferences = PreferenceStore.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // A missing jwt key yields the empty default, and a null result is also turned
                    // into an empty string before the request, which always passes the fixed value
                    // "app" as its third argument.
                    String jwt = preferences.getString("jwt", "");
                    reservationAPI.getReservation(jwt != null ? jwt : "", reservationId, "app")
                            .enqueue(new ReservationDetailCallback(reservationCallback));
                } else {
                    // Shown when the deadline has passed; it asks the user to recheck the allowed
                    // modification time.
                    MessageUtils.showMessage(this.dialog, "수정 가능 시간을 다시 확인해주세요.");
                }
                return;
            }
        }
    }
}
