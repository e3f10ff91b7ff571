/*
 * Method the activity's generated component exposes to inject MainActivity.
 */
package app.ui2;

import com.belvelia.gongbizb2c.ui.MainActivity;

public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity activity);
}
