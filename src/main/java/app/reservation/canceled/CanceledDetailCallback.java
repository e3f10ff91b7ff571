/*
 * Handles the reply to the shop detail request made from the canceled list. On success a non-null
 * payload is set on the view model's shopDetail LiveData. On failure the server's message, when
 * there is one, goes to transferError.
 */
package app.reservation.canceled;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.reservation.stateCanceled.ReservationStateCanceledViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shop detail for the call guide of the canceled list: success goes to shopDetail, failure to
 * the error stream.
 */
public final class CanceledDetailCallback implements ResponseCallback<DataShopDetail> {
    public final ReservationStateCanceledViewModel viewModel;

    public CanceledDetailCallback(ReservationStateCanceledViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataShopDetail> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Success with null data sets nothing, and a failure with no error body or no message
        // reports nothing, so in both cases the screen does not change.
        if (isSuccess) {
            DataShopDetail data = response.getData();
            if (data != null) {
                this.viewModel.getShopDetail().setValue(data);
            }
            return;
        }
        ErrorResponse errorResponse = response.getErrorResponse();
        String message = errorResponse == null ? null : errorResponse.getMessage();
        if (message != null) {
            this.viewModel.transferError(message);
        }
    }
}
