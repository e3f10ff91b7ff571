/*
 * Turns the outcome of a MyInfoViewModel request that has no useful body into live data updates. A
 * failure posts its error message to errorEvent, and every response, failed or not, posts the
 * success flag to mutableFlag.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.util.Objects;

import app.callback.ResponseCallback;
import app.click.TextUtilsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class LoadingCallback implements ResponseCallback<Objects> {
    public final MyInfoViewModel viewModel;

    public LoadingCallback(MyInfoViewModel myInfoViewModel) {
        this.viewModel = myInfoViewModel;
    }

    @Override
    public void onResponse(boolean success, ResponseBase<Objects> responseBase) {
        if (!success) {
            MutableLiveData<String> errorMessage = this.viewModel.errorEvent;
            ErrorResponse errorResponse = responseBase.getErrorResponse();
            String str;
            if (errorResponse == null) {
                str = null;
            } else {
                str = errorResponse.getMessage();
            }
            // An absent error response or message becomes an empty string, so errorEvent receives
            // a non-null String on this path.
            if (str == null) {
                TextUtilsKt.empty(StringCompanionObject.INSTANCE);
                str = "";
            }
            errorMessage.setValue(str);
        }
        this.viewModel.mutableFlag.setValue(success);
    }
}
