/*
 * Feeds a ticket-header response into VisitHistoryTicketViewModel: a failure writes the error
 * message into the view model's _title LiveData, and any returned data is set on _header.
 */
package ticket;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicketHeader;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TicketHeaderCallback implements ResponseCallback<DataVisitHistoryTicketHeader> {
    public final VisitHistoryTicketViewModel viewModel;

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataVisitHistoryTicketHeader> responseBase) {
        Intrinsics.checkNotNullParameter(responseBase, "response");
        // The data check below runs on failure too, so a failed response that still carries data
        // updates the header.
        if (!isSuccess) {
            MutableLiveData<String> errorMessage = this.viewModel._title;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message;
            if (errorResponse == null) {
                message = null;
            } else {
                message = errorResponse.getMessage();
            }
            // A missing error response or message becomes an empty string, so _title is set on
            // every failure and never to null.
            if (message == null) message = "";
            // LiveData.setValue must run on the main thread, so this callback has to be invoked
            // there.
            errorMessage.setValue(message);
        }
        DataVisitHistoryTicketHeader data = responseBase.getData();
        if (data != null) {
            this.viewModel._header.setValue(data);
        }
    }

    public TicketHeaderCallback(VisitHistoryTicketViewModel visitHistoryTicketViewModel) {
        this.viewModel = visitHistoryTicketViewModel;
    }
}
