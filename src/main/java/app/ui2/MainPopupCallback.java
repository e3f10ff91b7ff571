/*
 * Publishes a main-screen popup to the fragment view model's popup LiveData, but only when the
 * response carries data with a positive popup id.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataMainPopup;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.MainFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class MainPopupCallback implements ResponseCallback<DataMainPopup>{

    public final MainFragmentViewModel viewModel;
    public MainPopupCallback(MainFragmentViewModel viewModel){
        this.viewModel = viewModel;
    }


    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataMainPopup> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The decision rests on the data alone, whatever isSuccess says. Null data or an id of 0
        // or below leaves the popup unchanged.
        DataMainPopup popup = response.getData();
        if(popup != null){
            if(popup.getPopupId() > 0L){
                ((MutableLiveData<DataMainPopup>) viewModel.getPopup()).setValue(popup);
            }
        }
    }
}
