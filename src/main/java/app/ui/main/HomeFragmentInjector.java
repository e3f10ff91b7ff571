/*
 * Component contract HomeBaseFragment casts to in order to inject a HomeFragment.
 */
package app.ui.main;

import com.belvelia.gongbizb2c.ui.home.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment homeFragment);
}
