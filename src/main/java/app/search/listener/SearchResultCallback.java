/*
 * Routes a search API result into the SearchListViewModel's LiveData. Failures become an error
 * message string. Successes publish the result list and the total element count. A failure with no
 * error object or no message publishes an empty string instead of null.
 */
package app.search.listener;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataSearch;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel;

import java.util.List;
import java.util.Objects;

public final class SearchResultCallback implements ResponseCallback<DataSearch>
{
    public final SearchListViewModel viewModel;
    
    public SearchResultCallback(final SearchListViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResponse(final boolean success, final ResponseBase<DataSearch> responseBase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseBase, "response");
        if (!success) {
            final androidx.lifecycle.MutableLiveData<String> errorMessage = this.viewModel.errorMessage;
            final ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message;
            if (errorResponse == null) {
                message = null;
            }
            else {
                message = errorResponse.getMessage();
            }
            if (message == null) {
                message = "";
            }
            errorMessage.setValue(message);
        }
        else {
            final DataSearch data = responseBase.getData();
            // A success without data changes nothing.
            if (data != null) {
                final List<DataSearchContent> content = data.getContent();
                final SearchListViewModel viewModel = this.viewModel;
                Objects.requireNonNull(viewModel);
                if (content != null) {
                    // A null content list leaves the previous results in place, while the count
                    // below still updates.
                    viewModel.searchResults.setValue(content);
                }
                final long totalElements = data.getTotalElements();
                // LiveData.setValue must run on the main thread, so this callback is expected to
                // be invoked there.
                viewModel.recentCount.setValue(totalElements);
            }
        }
    }
}
