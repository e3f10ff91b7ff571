/*
 * Replies reach onResponse, which writes one of two view-model streams: a failure sets
 * errorMessage, a success sets realTimeResults. A success whose data or content is null writes
 * nothing, so the suggestions shown before stay on screen.
 */
package app.search.listener;

import app.callback.ResponseCallback;
import com.belvelia.gongbizb2c.repository.model.DataSearch;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel;

/**
 * Copies a live-suggestion reply (SearchTextWatcher) into the view model's realTimeResults; an
 * error goes to errorMessage, as in SearchResultCallback.
 */
public final class RealTimeSearchCallback implements ResponseCallback<DataSearch> {
    public final SearchListViewModel viewModel;

    public RealTimeSearchCallback(SearchListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<DataSearch> responseBase) {
        // A null response throws here, before either stream is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseBase, "response");
        if (!success) {
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            // A missing error body or message becomes the empty string, so observers of
            // errorMessage get a non-null value on every failure.
            viewModel.errorMessage.setValue(message == null ? "" : message);
            return;
        }
        DataSearch data = responseBase.getData();
        if (data != null && data.getContent() != null) {
            viewModel.realTimeResults.setValue(data.getContent());
        }
    }
}
