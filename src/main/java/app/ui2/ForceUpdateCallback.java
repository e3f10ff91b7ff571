package app.ui2;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataForceUpdate;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.SplashViewModel;

import yd.j_2;

public final class ForceUpdateCallback implements ResponseCallback<DataForceUpdate>{
    public final SplashViewModel viewModel;
    
    public ForceUpdateCallback(SplashViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataForceUpdate> response) {
        j_2.e(response, "response");
        // On success, forceUpdate gets the data only when it is non-null.
        if(isSuccess) {
            DataForceUpdate update = response.getData();
            if(update != null){
                viewModel.forceUpdate.m(update);
            }
        }else{
            // On failure, forceUpdate gets a DataForceUpdate built from "ERROR" and the view
            // model's errorMessage, whatever the response holds.
            viewModel.forceUpdate.m(new DataForceUpdate("ERROR", viewModel.errorMessage));
        }
    }


}
