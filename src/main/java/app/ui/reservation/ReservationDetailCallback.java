package app.ui.reservation;

import androidx.lifecycle.s_2;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.reservation.state.ReservationStateViewModel;

import yd.Intrinsics;

public final class ReservationDetailCallback implements ResponseCallback<DataShopDetail> {
    public final ReservationStateViewModel viewModel;

    public ReservationDetailCallback(ReservationStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataShopDetail> response) {
        Intrinsics.e(response, "response");
        // Success goes to shopDetailState, and a successful response without data posts nothing.
        // Failure goes to errorMessage.
        if (isSuccess) {
            DataShopDetail data = response.getData();
            if (data != null) {
                this.viewModel.shopDetailState.m(data);
                return;
            }
            return;
        }
        s_2<String> errorMessage = this.viewModel.errorMessage;
        ErrorResponse errorResponse = response.getErrorResponse();
        // A missing error response or message gives null here, which is then passed to
        // Intrinsics.c.
        String message = errorResponse == null ? null : errorResponse.getMessage();
        Intrinsics.c(message);
        errorMessage.m(message);
    }
}
