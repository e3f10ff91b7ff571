/*
 * Method the fragment's generated component exposes to inject MainFragment.
 */
package app.ui2;

import com.belvelia.gongbizb2c.ui.MainFragment;

public interface MainFragmentEntryPoint {
    void injectMainFragment(MainFragment fragment);
}
