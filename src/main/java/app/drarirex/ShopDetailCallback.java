/*
 * Puts a shop-detail response into DrariRexViewModel. A successful response that carries data is
 * published to shopDetail. A successful response with no data is dropped without any error, and a
 * failed response posts its message to errorEvent.
 */
package app.drarirex;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailCallback implements ResponseCallback<DataShopDetail> {
    public final DrariRexViewModel viewModel;

    @Override
    public void onResponse(boolean success, ResponseBase<DataShopDetail> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (success) {
            DataShopDetail shopDetail = response.getData();
            // When success comes with null data, shopDetail keeps its old value and no error is
            // raised, so observers hear nothing for this request.
            if (shopDetail != null) {
                // setValue runs observers at once and must be called on the main thread.
                viewModel.shopDetail.setValue(shopDetail);
                return;
            }
            return;
        }
        MutableLiveData<String> errorEvent = viewModel.errorEvent;
        ErrorResponse errorResponse = response.getErrorResponse();
        // The message is empty when the response has no error body or no message.
        String message = errorResponse == null ? null : errorResponse.getMessage();
        if (message == null) message = "";
        errorEvent.setValue(message);
    }

    public ShopDetailCallback(DrariRexViewModel drariRexViewModel) {
        super();
        this.viewModel = drariRexViewModel;
    }
}
