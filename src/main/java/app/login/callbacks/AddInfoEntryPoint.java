/*
 * Component method that AddInfoBaseFragment calls to inject an AddInfoFragment.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.AddInfoFragment;

public interface AddInfoEntryPoint {
    void inject2(AddInfoFragment addInfoFragment);
}
