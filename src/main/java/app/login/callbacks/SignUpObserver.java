/*
 * Observes LiveData for SignUpFragment with two behaviors chosen by type. Type 0 refreshes the
 * finish button on every change. Any other type treats the value as a String and always hides the
 * keyboard. For a non-empty value it also saves the entered phone, password and username,
 * navigates to the main screen and logs an analytics event, in that order.
 */
package app.login.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.SignUpFragment;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import app.databinding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpObserver implements Observer {
    /**
     * Only 0 selects the finish-button refresh; any other value selects the string handling.
     */
    public final int type;
    public final SignUpFragment fragment;

    public SignUpObserver(SignUpFragment signUpFragment, int type) {
        this.type = type;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                SignUpFragment signUpFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // The observed value is ignored here; only the fact of a change matters.
                signUpFragment.updateFinishButton();
                return;
            }
            default: {
                SignUpFragment signUpFragment = this.fragment;
                // The cast requires the observed LiveData to carry Strings; any other type throws
                // ClassCastException.
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Runs for every value, including null and zero-length ones.
                KeyboardUtils.hideKeyboard();
                // TextUtils.isEmpty is true for both null and zero-length strings, so either one
                // stops after the keyboard step.
                if (!TextUtils.isEmpty(value)) {
                    RippleEditText rippleEditText = ((SignUpBinding) signUpFragment.getBinding()).smsAuthView.phoneInput;
                    Intrinsics.checkNotNull(rippleEditText);
                    // Credentials are read from the three inputs and stored before navigating
                    // away, while the binding still holds the entered text.
                    PreferenceStore.saveUserCredentials(-1L, rippleEditText.getText(), ((SignUpBinding) signUpFragment.getBinding()).passwordInput.getText(), ((SignUpBinding) signUpFragment.getBinding()).usernameInput.getText());
                    signUpFragment.hideKeyboard();
                    NavController navController = NavHostFragment.findNavController(signUpFragment);
                    Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                    // Navigates with the signUp-to-main action and no arguments.
                    navController.navigate(R.id.action_signUp_to_main, null);
                    // Logged after navigation, using the fragment's current context, a fixed label
                    // and the integer 1.
                    AnalyticsTracker.Companion.getInstance().logEvent(new AnalyticsEvent(signUpFragment.getContext(), "휴대폰번호", 1));
                }
                return;
            }
        }
    }
}
