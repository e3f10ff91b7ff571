/*
 * Routes the result of a request that returns a DataId into MyInfoViewModel's live data. A failure
 * posts the error message to errorEvent, and a success posts the returned id to mutableCount.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import app.callback.ResponseCallback;

public final class DataIdCallback implements ResponseCallback<DataId> {
    public final MyInfoViewModel viewModel;

    public DataIdCallback(MyInfoViewModel myInfoViewModel) {
        this.viewModel = myInfoViewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<DataId> responseBase) {
        Object value = null;
        // Raw type, so one variable can hold whichever live data the branch picks; the single
        // setValue call at the end serves both branches.
        MutableLiveData liveData;
        if (!success) {
            liveData = this.viewModel.errorEvent;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            if (errorResponse != null) {
                value = errorResponse.getMessage();
            }
            // A failure with no error message posts an empty one instead of null.
            if (value == null) value = "";
        } else {
            liveData = this.viewModel.mutableCount;
            DataId data = responseBase.getData();
            // A success without a data body posts null to mutableCount rather than skipping the
            // update.
            if (data != null) {
                value = data.getId();
            }
        }
        liveData.setValue(value);
    }
}
