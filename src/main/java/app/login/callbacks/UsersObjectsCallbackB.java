/*
 * On a successful response, sets the view model's mutableLoading to true. A failure leaves it
 * untouched.
 */
package app.login.callbacks;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UsersObjectsCallbackB implements ResponseCallback<Objects> {
    public final UsersViewModel viewModel;

    public UsersObjectsCallbackB(UsersViewModel usersViewModel) {
        this.viewModel = usersViewModel;
    }

    @Override
    public void onResponse(boolean z, ResponseBase<Objects> responseBase) {
        Intrinsics.checkNotNullParameter(responseBase, "response");
        // Posting happens only when z is true, so the value written is always true.
        if (z) {
            // setValue has to be called on the main thread.
            this.viewModel.mutableLoading.setValue(Boolean.valueOf(z));
        }
    }
}
