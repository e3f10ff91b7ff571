/*
 * Component method used to inject dependencies into a PasswordResetFragment.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

public interface PasswordResetEntryPoint {
    void inject(PasswordResetFragment passwordResetFragment);
}
