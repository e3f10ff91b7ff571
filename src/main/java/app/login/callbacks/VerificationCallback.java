/*
 * Reports a verification result to UsersViewModel by writing to its mutableError LiveData, and
 * only when the request succeeded.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import java.util.Objects;

import app.callback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationCallback implements ResponseCallback<Objects> {
    public final UsersViewModel viewModel;

    public VerificationCallback(UsersViewModel usersViewModel) {
        this.viewModel = usersViewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<Objects> response) {
        // A null response throws here, even on failure.
        Intrinsics.checkNotNullParameter(response, "response");
        // On failure nothing is written and observers keep the previous value; on success the
        // value written is always true.
        if (success) {
            this.viewModel.mutableError.setValue(success);
        }
    }
}
