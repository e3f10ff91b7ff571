/*
 * Handles the reply to a shop interest request for VisitShopViewModel. Success runs the function
 * supplied at construction and ignores the response data. Failure sets errorMessage on the view
 * model.
 */
package app.ui.visitshop;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataDrariRexMark;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.home.visitShop.VisitShopViewModel;

import app.callback.ResponseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VisitShopInterestCallback
implements ResponseCallback<DataDrariRexMark> {
    public final VisitShopViewModel viewModel;
    /**
     * Runs with no arguments on success; the caller decides what follows a successful reply.
     */
    public final Function0<Unit> interestProvider;

    @Override
    public void onResponse(boolean success, ResponseBase<DataDrariRexMark> responseBase) {
        if (success) {
            // The response body is not read on success, so only the success flag matters here.
            this.interestProvider.invoke();
        } else {
            // On failure it behaves like the detail callback: a missing error response or message
            // posts an empty message.
            MutableLiveData<String> errorMessage = this.viewModel.errorMessage;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            if (message == null) message = "";
            errorMessage.setValue(message);
        }
    }

    public VisitShopInterestCallback(Function0<Unit> interestProvider, VisitShopViewModel visitShopViewModel) {
        this.interestProvider = interestProvider;
        this.viewModel = visitShopViewModel;
    }
}
