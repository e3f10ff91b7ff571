/*
 * One listener class serves two roles on SignUpFragment, chosen by the type given at construction.
 * Type 0 navigates up, and any other type opens the terms page that matches the tapped agreement
 * view's id. The terms branch uses the navController field of BaseBindingFragment2. It does
 * nothing for a null view, a null controller, or an id other than the three agreement labels.
 */
package app.login.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.SignUpFragment;

import app.navigation.TermsLink;
import app.ui2.BaseBindingFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Only 0 selects back navigation; every other value selects the agreement-link handling.
     */
    public final int type;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int type) {
        this.type = type;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SignUpFragment signUpFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Looks the controller up from the fragment's host on each click instead of using
                // the stored field.
                NavController navController = NavHostFragment.findNavController(signUpFragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                // Pops to the parent destination; the boolean result is not checked.
                navController.navigateUp();
                return;
            }
            default: {
                // Opens the policy page that belongs to the tapped agreement label
                BaseBindingFragment2 baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null view ends the handler without navigating.
                if (view != null) {
                    NavController navController;
                    TermsLink termsLink;
                    // Each matching id reads the stored controller and pairs it with its own
                    // policy address; any other id returns early.
                    switch (view.getId()) {
                        case R.id.tv_customAgreementCheck_location:
                            navController = baseFragment.navController;
                            if (navController == null) {
                                return;
                            }
                            termsLink = new TermsLink(" ", "https://web.example/policy/location");
                            break;
                        case R.id.tv_customAgreementCheck_privacy:
                            navController = baseFragment.navController;
                            if (navController == null) {
                                return;
                            }
                            termsLink = new TermsLink(" ", "https://web.example/policy/privacy");
                            break;
                        case R.id.tv_customAgreementCheck_termsOfUse:
                            navController = baseFragment.navController;
                            if (navController == null) {
                                return;
                            }
                            termsLink = new TermsLink(" ", "https://web.example/policy/service");
                            break;
                        default:
                            return;
                    }
                    // Reached only with a non-null controller and a link built for one of the
                    // three ids.
                    navController.navigate(termsLink);
                }
                return;
            }
        }
    }

}
