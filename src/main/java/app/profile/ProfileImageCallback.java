/*
 * Feeds the result of the profile image upload into MyInfoViewModel. A success posts the returned
 * profile image string to mutableError, and a failure posts the server's error message to
 * errorEvent.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataUsersImage;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import app.callback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageCallback implements ResponseCallback<DataUsersImage> {
    public final MyInfoViewModel viewModel;

    public ProfileImageCallback(MyInfoViewModel myInfoViewModel) {
        this.viewModel = myInfoViewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<DataUsersImage> responseBase) {
        String str = null;
        MutableLiveData<String> liveData;
        if (!success) {
            liveData = this.viewModel.errorEvent;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            if (errorResponse != null) {
                str = errorResponse.getMessage();
            }
            // Kotlin's checkNotNull throws a NullPointerException when the failure carries no
            // error message, so errorEvent never receives null from this path.
            Intrinsics.checkNotNull(str);
        } else {
            liveData = this.viewModel.mutableError;
            DataUsersImage data = responseBase.getData();
            // A success without a data body posts null to mutableError.
            if (data != null) {
                str = data.getProfileImage();
            }
        }
        liveData.setValue(str);
    }
}
