/*
 * Handles the result of a request returning DataDrariRexMark for ShopDetailViewModel. On success
 * with data, it writes a boolean derived from the mark's id into the view model's loading state.
 * On failure, it posts the server's error message to errorEvent.
 */
package app.shopdetail;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataDrariRexMark;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailViewModel;

import app.callback.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterestMarkCallback implements ResponseCallback<DataDrariRexMark> {
    public final ShopDetailViewModel viewModel;

    public InterestMarkCallback(ShopDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccessful, ResponseBase<DataDrariRexMark> responseBase) {
        Intrinsics.checkNotNullParameter(responseBase, "response");
        if (isSuccessful) {
            // A successful response with null data leaves the loading state unchanged.
            DataDrariRexMark mark = responseBase.getData();
            if (mark != null) {
                // A non-zero id means the shop is marked
                viewModel.getLoadingState().setValue(mark.getId() != 0L);
            }
        } else {
            MutableLiveData<String> errorMessage = viewModel.errorEvent;
            // The error body may be absent, in which case the message falls back to empty below.
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            // A failure that carries no error message posts an empty one, so the error LiveData
            // never receives null.
            if (message == null) message = "";

            // LiveData.setValue must run on the main thread, so this callback is expected to be
            // invoked there.
            errorMessage.setValue(message);
        }
    }
}
