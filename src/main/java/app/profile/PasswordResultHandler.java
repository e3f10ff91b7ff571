package app.profile;

import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.util.Objects;

import app.callback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the password change on the my-info screen: success sets flag (MyInfoObserver kind 2
 * shows "변경이 완료 되었습니다"); a failure's message reaches PasswordErrorHandler.
 */
public final class PasswordResultHandler implements ResponseCallback<Objects> {
    public final MyInfoViewModel viewModel;

    public PasswordResultHandler(MyInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<Objects> responseBase) {
        Intrinsics.checkNotNullParameter(responseBase, "responseBase");
        if (isSuccess) {
            viewModel.mutableFlag.setValue(Boolean.TRUE);
        }
    }
}
