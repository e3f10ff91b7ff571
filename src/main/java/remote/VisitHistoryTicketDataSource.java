/*
 * Loads one shop's ticket header with the stored "jwt" token. It turns the asynchronous answer
 * into one of the two calls of VisitHistoryTicketHeaderCallback: onSuccess with the header, or
 * onError with a status and message.
 */
package remote;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicketHeader;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;

import app.click.PreferenceStore;
import app.network.RetrofitProvider;

/**
 * Data source of VisitHistoryTicketViewModel: loads one shop's ticket header through
 * app.api.VisitHistoryTicketHeaderCallback and reports it to the view model's callback.
 */
public final class VisitHistoryTicketDataSource {

    public void getVisitHistoryTicketHeader(long placeId, VisitHistoryTicketHeaderCallback callback) {
        VisitHistoryTicketApi api = RetrofitProvider.provideRetrofit().create(VisitHistoryTicketApi.class);
        String token = PreferenceStore.getPreferences().getString("jwt", "");
        api.getVisitHistoryTicketHeader(token != null ? token : "", placeId)
                .enqueue(new app.api.VisitHistoryTicketHeaderCallback((isSuccess, responseBase) -> {
                    DataVisitHistoryTicketHeader header = responseBase.getData();
                    // Success needs both the success flag and a non-null header. A successful
                    // answer without data is reported as an error.
                    if (isSuccess && header != null) {
                        callback.onSuccess(header);
                        return;
                    }
                    ErrorResponse error = responseBase.getErrorResponse();
                    Integer status = error != null ? error.getStatus() : null;
                    String message = error != null ? error.getMessage() : null;
                    // Without an error body the code falls back to -1 and the message to empty.
                    // For example, a success with no data gives onError(-1, "").
                    callback.onError(status != null ? status : -1, message != null ? message : "");
                }));
    }
}
