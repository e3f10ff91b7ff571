/*
 * Handles taps on the phone login screen, with the constructor's int choosing the action. Code 0
 * checks the phone and password fields and focuses the first empty one. If both are filled, it
 * hides the keyboard and calls LoginViewModel.login with both texts and the stored fcmToken. Codes
 * 1 to 3 start the KakaoLogin, FacebookLoginHelper and GoogleSignInHelper flows, and any other
 * code starts AppleSignInHelper.
 */
package app.login.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import app.click.AppleSignInHelper;
import app.click.FacebookLoginHelper;
import app.click.GoogleSignInHelper;
import app.click.KakaoLogin;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import app.databinding.LoginBinding;
import app.ui2.LoginViewModel;

import com.belvelia.gongbizb2c.ui.login.LoginPhoneFragment;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each view needs its own instance.
     */
    public final int $r8$classId;
    public final LoginPhoneFragment f$0;

    public LoginPhoneClickListener(LoginPhoneFragment loginPhoneFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = loginPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.$r8$classId) {
            case 0:
                LoginPhoneFragment this$0 = this.f$0;
                int i = LoginPhoneFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RippleEditText rippleEditText = ((LoginBinding) this$0.getBinding()).phoneEdit;
                // An empty phone number moves focus to its inner EditText and stops, so the
                // password is not checked yet.
                if (rippleEditText.getText().length() == 0) {
                    rippleEditText.editText.requestFocus();
                    return;
                }
                String text = rippleEditText.getText();
                RippleEditText rippleEditText2 = ((LoginBinding) this$0.getBinding()).passwordEdit;
                // Same test for the password. For example, a filled phone and empty password
                // focuses the password field and sends nothing.
                if (rippleEditText2.getText().length() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    rippleEditText2.editText.requestFocus();
                    return;
                }
                String text2 = rippleEditText2.getText();
                // The keyboard is hidden only once both fields hold text, just before the request.
                KeyboardUtils.hideKeyboard(this$0);
                LoginViewModel viewModel = this$0.getViewModel();
                SharedPreferences preferences = PreferenceStore.preferences;
                // PreferenceStore.preferences must be initialised before any tap. If it is null,
                // the Kotlin helper throws, so throw null is never reached.
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // A missing key yields "none", and the ternary maps a null result to "none" too,
                // so login never receives a null token.
                String fcmToken = preferences.getString("fcmToken", "none");
                viewModel.login(text, text2, fcmToken != null ? fcmToken : "none");
                return;
            case 1:
                LoginPhoneFragment this$02 = this.f$0;
                int i2 = LoginPhoneFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                KakaoLogin.startLogin(this$02, this$02.getViewModel());
                return;
            case 2:
                LoginPhoneFragment this$03 = this.f$0;
                int i3 = LoginPhoneFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                FacebookLoginHelper.logIn(this$03, this$03.getViewModel());
                return;
            case 3:
                LoginPhoneFragment this$04 = this.f$0;
                int i4 = LoginPhoneFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The Google helper's result is kept in the fragment's tracker field, next to its
                // resultLauncher.
                this$04.tracker = GoogleSignInHelper.launchGoogleSignIn(this$04, this$04.getViewModel(), this$04.resultLauncher);
                return;
            // Reached by every code other than 0 to 3.
            default:
                LoginPhoneFragment this$05 = this.f$0;
                int i5 = LoginPhoneFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                AppleSignInHelper.signInWithApple(this$05, this$05.getViewModel());
                return;
        }
    }
}
