/*
 * Handles the shop-detail response for ShopDetailViewModel. A successful response with data is
 * published to shopDetailData. A failure publishes the error response's message, or an empty
 * string, to errorEvent.
 */
package app.shopdetail;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailViewModel;

import app.callback.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailCallback implements ResponseCallback<DataShopDetail> {
    public final ShopDetailViewModel viewModel;

    public ShopDetailCallback(ShopDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccessful, ResponseBase<DataShopDetail> responseBase) {
        Intrinsics.checkNotNullParameter(responseBase, "response");
        if (isSuccessful) {
            DataShopDetail shopDetail = responseBase.getData();
            // Success with null data publishes nothing, so observers keep the previous detail.
            if (shopDetail != null) {
                // setValue notifies active observers at once and requires the main thread.
                viewModel.getShopDetailData().setValue(shopDetail);
            }
        } else {
            MutableLiveData<String> errorMessage = viewModel.errorEvent;
            // Either the error body or its message may be missing; both cases end in an empty
            // message.
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            // A failed response without an error message posts an empty one instead of null.
            if (message == null) message = "";

            errorMessage.setValue(message);
        }
    }
}
