/*
 * Delivers the result of a shop detail request to VisitShopViewModel. Success with non-null data
 * sets shopDetail, success with null data changes nothing, and failure sets errorMessage.
 */
package app.ui.visitshop;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel;

import app.callback.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VisitShopDetailCallback
implements ResponseCallback<DataShopDetail> {
    public final VisitShopViewModel viewModel;

    @Override
    public void onResponse(boolean success, ResponseBase<DataShopDetail> responseBase) {
        // setValue is LiveData's main-thread setter, so this callback has to run on the main
        // thread.
        if (success) {
            DataShopDetail data = responseBase.getData();
            if (data != null) {
                this.viewModel.shopDetail.setValue(data);
            }
        } else {
            MutableLiveData<String> errorMessage = this.viewModel.errorMessage;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            // On failure a missing error response or message posts an empty message.
            String message = errorResponse == null ? null : errorResponse.getMessage();
            if (message == null) message = "";
            errorMessage.setValue(message);
        }
    }

    public VisitShopDetailCallback(VisitShopViewModel visitShopViewModel) {
        this.viewModel = visitShopViewModel;
    }
}
