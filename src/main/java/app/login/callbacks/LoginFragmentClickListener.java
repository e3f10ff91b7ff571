/*
 * Handles taps on the login screen's buttons with a single listener class. The int given to the
 * constructor picks the action in onClick. Code 0 and any code outside 0 to 4 navigate with the
 * fragment's NavController, to the phone login and sign-up destinations. Codes 1 to 4 pass the
 * fragment and its ViewModel to KakaoLogin, FacebookLoginHelper, GoogleSignInHelper and
 * AppleSignInHelper.
 */
package app.login.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.AppleSignInHelper;
import app.click.FacebookLoginHelper;
import app.click.GoogleSignInHelper;
import app.click.KakaoLogin;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each button needs its own listener built with its code.
     */
    public final int $r8$classId;
    public final LoginFragment f$0;

    public LoginFragmentClickListener(LoginFragment loginFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                LoginFragment this$0 = this.f$0;
                int i = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // findNavController looks up the fragment's NavHostFragment. The not-null check
                // throws if the lookup yields null.
                NavController findNavController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigate(R.id.action_login_to_loginPhone, null);
                return;
            case 1:
                LoginFragment this$02 = this.f$0;
                int i2 = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                KakaoLogin.startLogin(this$02, this$02.getViewModel());
                return;
            case 2:
                LoginFragment this$03 = this.f$0;
                int i3 = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                FacebookLoginHelper.logIn(this$03, this$03.getViewModel());
                return;
            case 3:
                LoginFragment this$04 = this.f$0;
                int i4 = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The helper's return value is stored in the fragment's tracker field. The
                // fragment's resultLauncher is passed in with the ViewModel.
                this$04.tracker = GoogleSignInHelper.launchGoogleSignIn(this$04, this$04.getViewModel(), this$04.resultLauncher);
                return;
            case 4:
                LoginFragment this$05 = this.f$0;
                int i5 = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                AppleSignInHelper.signInWithApple(this$05, this$05.getViewModel());
                return;
            // Catches every code other than 0 to 4, so an unexpected code opens sign-up.
            default:
                LoginFragment this$06 = this.f$0;
                int i6 = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                NavController findNavController2 = NavHostFragment.findNavController(this$06);
                Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.navigate(R.id.action_login_to_signUp, null);
                return;
        }
    }
}
