/*
 * Passes each login response and its success flag unchanged to UsersViewModel.handleLoginResponse.
 */
package app.login.callbacks;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UsersDataCallback2 implements ResponseCallback<DataUsers> {

    /**
     * Set once at construction. Every response goes to this view model.
     */
    public final UsersViewModel viewModel;

    public UsersDataCallback2(UsersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataUsers> response) {
        // A null response throws here, before the view model sees it.
        Intrinsics.checkNotNullParameter(response, "response");
        this.viewModel.handleLoginResponse(isSuccess, response);
    }
}
