/*
 * Reacts to a result Bundle delivered to UserDeleteFragment. When its "RESULT" entry is "DELETE",
 * it sends an account-deletion request built from the fragment's chosen reason and text fields,
 * along with the stored "jwt" token. Responses pass through UserDeleteCallback into a
 * UserDeleteResultCallback bound to the fragment's delete view model. If no reason has been
 * chosen, it shows a toast instead.
 */
package app.profile;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.belvelia.gongbizb2c.repository.dto.RequestUserDelete;
import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;
import com.belvelia.gongbizb2c.ui.my.UserDeleteViewModel;

import api.UserDeleteAPI;
import api.callback.UserDeleteCallback;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.network.RetrofitProvider;
import app.util.ViewExtensions;

public final class DeleteResultListener extends Lambda implements Function2 {
    public final UserDeleteFragment fragment;

    public DeleteResultListener(UserDeleteFragment userDeleteFragment) {
        super(2);
        this.fragment = userDeleteFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the second, a Bundle, is read.
        Bundle bundle = (Bundle) obj2;
        if (Intrinsics.areEqual(bundle.getString("RESULT"), "DELETE")) {
            UserDeleteFragment userDeleteFragment = this.fragment;
            String deleteReason = userDeleteFragment.deleteReason;
            KeyboardUtils.hideKeyboard(userDeleteFragment);
            // Only a non-blank reason code leads to a request; ReasonRadioListener sets that code
            // from a radio button tag. A blank code falls through to the toast.
            if (!StringsKt.isBlank(deleteReason)) {
                UserDeleteViewModel viewModel = userDeleteFragment.getDeleteViewModel();
                // The free-text reason is only sent for "ETC"
                RequestUserDelete request = new RequestUserDelete(deleteReason,
                        Intrinsics.areEqual(deleteReason, "ETC") ? userDeleteFragment.getBinding().etPhone.getText() : "",
                        userDeleteFragment.getBinding().etName.getText());
                UserDeleteResultCallback callback = new UserDeleteResultCallback(viewModel);
                UserDeleteAPI userDeleteApi = RetrofitProvider.provideRetrofit().create(UserDeleteAPI.class);
                SharedPreferences preferences = PreferenceStore.preferences;
                // A missing token falls back to an empty string, and the null check below keeps
                // the token argument non-null.
                String token = preferences.getString("jwt", "");
                userDeleteApi.deleteUser(token != null ? token : "", request).enqueue(new UserDeleteCallback(callback));
            } else {
                KeyboardUtils.hideKeyboard();
                ViewExtensions.showToast(userDeleteFragment, "탈퇴 사유를 선택해주세요!");
            }
        }
        return Unit.INSTANCE;
    }
}
