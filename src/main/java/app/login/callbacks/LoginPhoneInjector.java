/*
 * Contract through which an implementer receives a LoginPhoneFragment instance to inject into.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.LoginPhoneFragment;

public interface LoginPhoneInjector {
    void inject(LoginPhoneFragment loginPhoneFragment);
}
