/*
 * Handles the server reply to a reservation change for ReservationModifyViewModel: a success with
 * data publishes the reservation through reservationState, and a failure publishes the error
 * message through messageState.
 */
package app.reservation;

import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel;

import app.callback.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationCallback implements ResponseCallback<DataReservation> {
    public final ReservationModifyViewModel viewModel;

    public ReservationCallback(ReservationModifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataReservation> responseBase) {
        // A null response is rejected with an exception before either branch runs.
        Intrinsics.checkNotNullParameter(responseBase, "response");

        if (isSuccess) {
            DataReservation data = responseBase.getData();
            // A success carrying no data publishes nothing, so observers of either state see no
            // update.
            if (data != null) {
                this.viewModel.reservationState.setValue(data);
            }
        }
        else {
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            // A failure without an error message posts an empty one.
            if (message == null) message = "";
            this.viewModel.messageState
                    .setValue(message);
        }
    }
}
