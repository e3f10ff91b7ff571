/*
 * Component method used to inject dependencies into a SignUpFragment.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.SignUpFragment;

public interface SignUpEntryPoint {
    void inject(SignUpFragment signUpFragment);
}
