/*
 * Forwards a DataUsers response to UsersViewModel, passing the success flag and response unchanged
 * to handleLoginResponse.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import app.callback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class UsersDataCallback implements ResponseCallback<DataUsers> {
    public final UsersViewModel viewModel;

    public UsersDataCallback(UsersViewModel usersViewModel) {
        this.viewModel = usersViewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<DataUsers> response) {
        // A null response throws here, before the view model sees it.
        Intrinsics.checkNotNullParameter(response, "response");
        // Both outcomes reach the view model; success is not filtered here.
        this.viewModel.handleLoginResponse(success, response);
    }
}
