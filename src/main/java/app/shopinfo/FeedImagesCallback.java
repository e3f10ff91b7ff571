/*
 * Turns the result of a feed-images request into view model updates. A successful response with
 * data is published to the view model's feedImagesData, and a failed one publishes its error
 * message on errorEvent. Both are LiveData set with setValue, so onResponse has to run on the main
 * thread.
 */
package app.shopinfo;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataFeedImages;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.shopInfomation.ShopInformationViewModel;

import app.callback.ResponseCallback;

import java.util.Objects;

public final class FeedImagesCallback implements ResponseCallback<DataFeedImages> {
    public final ShopInformationViewModel viewModel;

    @Override
    public void onResponse(boolean success, ResponseBase<DataFeedImages> responseBase) {
        if (success) {
            DataFeedImages data = responseBase.getData();
            // A success that carries no data changes nothing and posts no error event.
            if (data != null) {
                ShopInformationViewModel shopInformationViewModel = this.viewModel;
                shopInformationViewModel.feedImagesData.setValue(data);
            }
        } else {
            MutableLiveData<String> errorEvent = this.viewModel.errorEvent;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            // A failure without an error message posts an empty error event.
            errorEvent.setValue(Objects.toString(message, ""));
        }
    }

    public FeedImagesCallback(ShopInformationViewModel shopInformationViewModel) {
        this.viewModel = shopInformationViewModel;
    }
}
