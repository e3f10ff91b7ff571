/*
 * Turns the force-update response into a value on the splash view model's forceUpdate LiveData. On
 * success that value is the returned data; on failure it is a DataForceUpdate marked "ERROR" that
 * carries the view model's error message.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataForceUpdate;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class ForceUpdateCallback implements ResponseCallback<DataForceUpdate>{
    public final SplashViewModel viewModel;
    
    public ForceUpdateCallback(SplashViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataForceUpdate> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if(isSuccess) {
            DataForceUpdate update = response.getData();
            // A successful response with no data posts nothing, so observers keep whatever value
            // they last saw.
            if(update != null){
                ((MutableLiveData<DataForceUpdate>) viewModel.getForceUpdate()).setValue(update);
            }
        }else{
            ((MutableLiveData<DataForceUpdate>) viewModel.getForceUpdate()).setValue(new DataForceUpdate("ERROR", viewModel.getErrorMessage()));
        }
    }


}
