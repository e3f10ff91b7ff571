/*
 * Publishes the id from a DataId response to the view model's mutableTimer, using -1 when the call
 * fails or the payload is missing.
 */
package app.login.callbacks;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UsersIdCallback implements ResponseCallback<DataId> {
    public final UsersViewModel viewModel;

    public UsersIdCallback(UsersViewModel usersViewModel) {
        this.viewModel = usersViewModel;
    }

    @Override
    public void onResponse(boolean z, ResponseBase<DataId> responseBase) {
        androidx.lifecycle.MutableLiveData<Long> mutableLiveData;
        Intrinsics.checkNotNullParameter(responseBase, "response");
        // The -1 default covers both a failure and a success without data. For example, a success
        // carrying id 42 posts 42.
        Long l = -1L;
        if (z) {
            mutableLiveData = this.viewModel.mutableTimer;
            DataId data = responseBase.getData();
            if (data != null) {
                l = data.getId();
            }
        } else {
            mutableLiveData = this.viewModel.mutableTimer;
        }
        // LiveData.setValue must be called on the main thread, so this callback has to be invoked
        // there.
        mutableLiveData.setValue(l);
    }
}
