/*
 * Routes the detail request's result into the view model's live data: on success a non-null
 * payload goes to mutableDetail, and on failure the error message goes to mutableSaleNo.
 */
package app.visithistory.detail;

import androidx.annotation.NonNull;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailViewModel;

import java.util.Objects;

public final class VisitHistoryDetailCallback implements ResponseCallback<DataVisitHistoryDetail> {

    public final VisitHistoryDetailViewModel viewModel;

    public VisitHistoryDetailCallback(VisitHistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean success, @NonNull ResponseBase<DataVisitHistoryDetail> response) {

        if (success) {
            final DataVisitHistoryDetail detail = response.getData();
            // A successful response without data leaves the current detail value unchanged.
            if (detail != null) {
                viewModel.mutableDetail.setValue(detail);
            }
        } else {
            final ErrorResponse errorResponse = response.getErrorResponse();
            // A failure without an error response, or with a null message, makes requireNonNull
            // throw a NullPointerException, and no value is set.
            viewModel.mutableSaleNo.setValue(Objects.requireNonNull(errorResponse == null ? null : errorResponse.getMessage()));
        }
    }
}
