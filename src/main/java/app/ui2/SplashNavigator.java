/*
 * Callback contract for moving to a given splash fragment.
 */
package app.ui2;

import com.belvelia.gongbizb2c.ui.SplashFragment;

public interface SplashNavigator {
    void navigateToSplash(SplashFragment fragment);
}
