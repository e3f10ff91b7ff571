/*
 * Pushes the membership header response into the view model's LiveData: a failed call posts its
 * error message, and any returned data is posted as the header whether or not the call succeeded.
 */
package ui.visithistory;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembershipHeader;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 회원 헤더 콜백
 */
public final class MembershipHeaderCallback implements ResponseCallback<DataVisitHistoryMembershipHeader> {
    public final VisitHistoryMembershipViewModel viewModel;

    @Override
    public void onResponse(boolean success, ResponseBase<DataVisitHistoryMembershipHeader> response) {
        String message;
        // A null response throws here, before any LiveData changes.
        Intrinsics.checkParameterIsNotNull(response, "response");
        if (!success) {
            // LiveData.setValue must run on the main thread, so this callback has to be invoked
            // there.
            MutableLiveData<String> mutableLiveData = this.viewModel.mutableErrorMessage;
            ErrorResponse errorResponse = response.getErrorResponse();
            if (errorResponse == null) {
                message = null;
            } else {
                message = errorResponse.getMessage();
            }
            // A missing error response or message posts no error here, and the data below is
            // still posted.
            if (message != null) {
                mutableLiveData.setValue(message);
            }
        }
        // A failure that still carries data, for example an error message plus a header, updates
        // both the error and the header.
        DataVisitHistoryMembershipHeader data = response.getData();
        // A call with null data leaves the header unchanged.
        if (data != null) {
            MutableLiveData<DataVisitHistoryMembershipHeader> mutableLiveData2 = this.viewModel.mutableHeader;
            mutableLiveData2.setValue(data);
        }
    }

    public MembershipHeaderCallback(VisitHistoryMembershipViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
