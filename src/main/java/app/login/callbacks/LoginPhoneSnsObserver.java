/*
 * Reacts to each string a UsersViewModel emits after a login attempt on the phone login screen.
 * "401" with SNS info that has an id leads to the add-info step, passing the kind, id and name in
 * a Bundle. Any other non-empty value counts as a successful login: it stores either the SNS
 * details or the typed phone and password, then navigates to the main screen. Empty or null values
 * only hide the keyboard.
 */
package app.login.callbacks;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.analytics.AnalyticsTracker;
import app.analytics.ChatEntryEvent;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import app.databinding.LoginBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataSnsInfo;
import com.belvelia.gongbizb2c.ui.login.LoginPhoneFragment;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneSnsObserver implements Observer {
    public final LoginPhoneFragment f$0;
    public final NavController f$1;
    public final UsersViewModel f$2;

    public LoginPhoneSnsObserver(UsersViewModel usersViewModel, LoginPhoneFragment loginPhoneFragment, NavController navController) {
        this.f$0 = loginPhoneFragment;
        this.f$1 = navController;
        this.f$2 = usersViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        Unit unit;
        LoginPhoneFragment this$0 = this.f$0;
        NavController navController = this.f$1;
        UsersViewModel this_apply = this.f$2;
        String str = (String) obj;
        int i = LoginPhoneFragment.STATE_IDLE;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        // Runs for every emission, including empty or null ones that trigger nothing else.
        KeyboardUtils.hideKeyboard();
        if (TextUtils.equals(str, "401")) {
            // The error is cleared on every 401, even when snsInfo is null or its id is empty and
            // no navigation follows.
            this_apply.clearError();
            DataSnsInfo dataSnsInfo = this_apply.snsInfo;
            if (dataSnsInfo != null) {
                if (!TextUtils.isEmpty(dataSnsInfo.getId())) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    Bundle bundle = new Bundle();
                    bundle.putString("kind", dataSnsInfo.getKind());
                    bundle.putString("snsId", dataSnsInfo.getId());
                    bundle.putString("snsUsername", dataSnsInfo.getName());
                    navController.navigate(R.id.action_loginPhone_to_addInfo, bundle);
                    // resetState runs after navigating, and only on this add-info path.
                    this_apply.resetState();
                    return;
                }
                return;
            }
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            DataSnsInfo dataSnsInfo2 = this_apply.snsInfo;
            if (dataSnsInfo2 != null) {
                // The kind is stored twice: as the current kind and, through setSnsKindHistory, as
                // history.
                PreferenceStore.setSnsKind(dataSnsInfo2.getKind());
                PreferenceStore.setSnsId(dataSnsInfo2.getId());
                PreferenceStore.setSnsKindHistory(dataSnsInfo2.getKind());
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit is null only when snsInfo is null. In that case the typed phone and password
            // are saved with id -1 and an empty final argument.
            if (unit == null) {
                PreferenceStore.saveUserCredentials(-1L, ((LoginBinding) this$0.getBinding()).phoneEdit.getText(), ((LoginBinding) this$0.getBinding()).passwordEdit.getText(), "");
            }
            this$0.hideKeyboard();
            navController.navigate(R.id.action_loginPhone_to_main, null);
            // Logged only on success, after navigation, as a ChatEntryEvent with a fixed label.
            AnalyticsTracker.Companion.getInstance().logEvent(new ChatEntryEvent(this$0.getContext(), "수동로그인"));
        }
    }
}
