/*
 * Declares one inject method taking an IntegrateSignUpFragment to populate.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment;

public interface IntegrateSignUpInjector {
    void inject(IntegrateSignUpFragment integrateSignUpFragment);
}
