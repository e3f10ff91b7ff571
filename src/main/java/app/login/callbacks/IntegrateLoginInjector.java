/*
 * Declares one inject method taking an IntegrateLoginFragment to populate.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment;

public interface IntegrateLoginInjector {
    void inject(IntegrateLoginFragment integrateLoginFragment);
}
