/*
 * Contract through which an implementer receives a LoginFragment instance to inject into.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.LoginFragment;

public interface LoginFragmentInjector {
    void inject(LoginFragment loginFragment);
}
