package app.ui2;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataMainPopup;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.MainFragmentViewModel;

import yd.j_2;

public final class MainPopupCallback implements ResponseCallback<DataMainPopup>{

    public final MainFragmentViewModel viewModel;
    public MainPopupCallback(MainFragmentViewModel viewModel){
        this.viewModel = viewModel;
    }


    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataMainPopup> response) {
        j_2.e(response, "response");
        // isSuccess is not checked. Only the response's data is examined.
        DataMainPopup popup = response.getData();
        if(popup != null){
            // Only popups with an id above zero are published. Null data and ids of 0 or less are
            // dropped.
            if(popup.getPopupId() > 0L){
                viewModel.mainPopup.m(popup);
            }
        }
    }
}
