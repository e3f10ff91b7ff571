/*
 * Receives the shop detail response requested by ReservationActionListener and writes it into
 * ReservationStateViewModel LiveData. Successful data goes to shopDetailState, and failures go to
 * errorEvent as a message string.
 */
package app.ui.reservation;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class ReservationDetailCallback implements ResponseCallback<DataShopDetail> {
    public final ReservationStateViewModel viewModel;

    public ReservationDetailCallback(ReservationStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataShopDetail> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A success with null data posts nothing, neither a detail nor an error.
        if (isSuccess) {
            DataShopDetail data = response.getData();
            if (data != null) {
                this.viewModel.shopDetailState.setValue(data);
                return;
            }
            return;
        }
        // An error response always posts a value, so observers are notified even when the message
        // is empty.
        MutableLiveData<String> errorMessage = this.viewModel.errorEvent;
        ErrorResponse errorResponse = response.getErrorResponse();
        // A missing error response or message gives an empty message here.
        String message = errorResponse == null || errorResponse.getMessage() == null ? "" : errorResponse.getMessage();
        // LiveData.setValue must run on the main thread, so this callback is expected to be
        // delivered there.
        errorMessage.setValue(message);
    }
}
