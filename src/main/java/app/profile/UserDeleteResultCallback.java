package app.profile;

import com.belvelia.gongbizb2c.repository.model.DataUserDelete;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.my.UserDeleteViewModel;

import app.callback.ResponseCallback;

/**
 * Result of the account deletion (DeleteResultListener): a failure's server message goes to
 * errorEvent first; the outcome always goes to mutableResult (true moves to login).
 */
public final class UserDeleteResultCallback implements ResponseCallback<DataUserDelete> {
    public final UserDeleteViewModel viewModel;

    public UserDeleteResultCallback(UserDeleteViewModel userDeleteViewModel) {
        this.viewModel = userDeleteViewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<DataUserDelete> responseBase) {
        if (!success) {
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String message = errorResponse == null ? null : errorResponse.getMessage();
            this.viewModel.errorEvent.setValue(message == null ? "" : message);
        }
        this.viewModel.mutableResult.setValue(success);
    }
}
