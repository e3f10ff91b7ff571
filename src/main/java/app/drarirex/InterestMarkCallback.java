/*
 * Handles the result of a mark request made through DrariRexViewModel. On success it runs the
 * supplied action. On failure it posts the server's error message to the view model's errorEvent,
 * or an empty string when the response carries no message.
 */
package app.drarirex;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataDrariRexMark;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.home.drariRex.DrariRexViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InterestMarkCallback implements ResponseCallback<DataDrariRexMark> {
    public final Function0<Unit> input;
    public final DrariRexViewModel output;

    @Override
    public void onResponse(boolean success, ResponseBase<DataDrariRexMark> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (success) {
            // The action gets no response data, and returning here skips error reporting.
            input.invoke();
            return;
        }
        MutableLiveData<String> errorEvent = output.errorEvent;
        ErrorResponse errorResponse = response.getErrorResponse();
        String message = errorResponse == null ? null : errorResponse.getMessage();
        if (message == null) {
            message = "";
        }
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        errorEvent.setValue(message);
    }

    public InterestMarkCallback(Function0<Unit> function0, DrariRexViewModel drariRexViewModel) {
        super();
        this.input = function0;
        this.output = drariRexViewModel;
    }
}
