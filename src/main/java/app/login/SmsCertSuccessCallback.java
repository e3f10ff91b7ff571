package app.login;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of an SMS code check: certified becomes true when the server accepted the code, false
 * otherwise (the error message goes to the error function).
 */
public final class SmsCertSuccessCallback implements ResponseCallback<Objects> {
    public final UsersViewModel viewModel;

    public SmsCertSuccessCallback(UsersViewModel usersViewModel) {
        this.viewModel = usersViewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<Objects> responseBase) {
        Intrinsics.checkNotNullParameter(responseBase, "response");
        // certified is backed by the view model's MutableLiveData.
        ((MutableLiveData<Boolean>) this.viewModel.getCertified()).setValue(isSuccess);
    }
}
