package app.visithistory;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistory;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ShopVisitHistoryViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * API 요청에 대한 콜백 핸들러입니다.
 */
public final class VisitHistoryCallback implements ResponseCallback<DataVisitHistory> {
    public final ShopVisitHistoryViewModel viewModel;
    /**
     * API 결과가 오면 LiveData를 갱신하여 화면의 갱신을 발생시킨다.
     * @param success API 성공 여부
     * @param response API response 결과
     */
    @Override
    public void onResponse(boolean success, ResponseBase<DataVisitHistory> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // On failure, an error response with no message is not posted, so errorEvent never
        // receives null.
        if (!success) {
            MutableLiveData<String> mutableLiveData = viewModel.errorEvent;
            ErrorResponse pR = response.getErrorResponse();
            String message = pR == null ? null : pR.getMessage();
            if (message != null) {
                mutableLiveData.setValue(message);
            }
        }
        // 방문이력 결과 값이 있을 때에만 방문이력 데이터를 갱신한다
        DataVisitHistory data = response.getData();
        if (data != null) {
            viewModel.visitHistoryData.setValue(data);
        }
    }
    
    public VisitHistoryCallback(ShopVisitHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
