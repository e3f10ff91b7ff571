/*
 * Turns the result of a shop information request into view model updates. A successful response
 * with data goes to shopInformationData, and a failed one publishes its error message on
 * errorEvent. Both LiveData are set with setValue, which requires the main thread.
 */
package app.shopinfo;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataShopInformation;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel;

import app.callback.ResponseCallback;

import java.util.Objects;

public final class ShopInfoCallback implements ResponseCallback<DataShopInformation> {
    public final ShopInformationViewModel viewModel;

    @Override
    public void onResponse(boolean success, ResponseBase<DataShopInformation> responseBase) {
        if (success) {
            DataShopInformation data = responseBase.getData();
            // A successful response without data leaves both LiveData untouched.
            if (data != null) {
                ShopInformationViewModel shopInformationViewModel = this.viewModel;
                shopInformationViewModel.shopInformationData.setValue(data);
            }
        } else {
            // Failure is decided by the success flag alone, so the error response may still be
            // missing here.
            MutableLiveData<String> errorEvent = this.viewModel.errorEvent;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            // When the error response or its message is missing, an empty message is published.
            message = Objects.toString(message, "");
            errorEvent.setValue(message);
        }
    }

    public ShopInfoCallback(ShopInformationViewModel shopInformationViewModel) {
        this.viewModel = shopInformationViewModel;
    }
}
