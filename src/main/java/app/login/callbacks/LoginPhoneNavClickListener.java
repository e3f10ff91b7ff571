/*
 * Navigates from the phone login screen using a NavController captured at construction. Code 0
 * goes to sign-up, and any other code goes to password reset.
 */
package app.login.callbacks;

import android.view.View;

import androidx.navigation.NavController;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.LoginPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneNavClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final NavController f$0;

    public LoginPhoneNavClickListener(NavController navController, int i) {
        this.$r8$classId = i;
        this.f$0 = navController;
    }

    @Override
    public final void onClick(View view) {
        // The int is fixed per instance, so each view needs its own listener.
        switch (this.$r8$classId) {
            case 0:
                NavController navController = this.f$0;
                int i = LoginPhoneFragment.STATE_IDLE;
                // Throws if the captured controller is null, before navigate runs.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(R.id.action_loginPhone_to_signUp, null);
                return;
            default:
                NavController navController2 = this.f$0;
                int i2 = LoginPhoneFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(navController2, "$navController");
                navController2.navigate(R.id.action_loginPhone_to_passwordReset, null);
                return;
        }
    }
}
