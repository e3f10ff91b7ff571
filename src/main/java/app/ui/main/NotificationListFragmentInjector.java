/*
 * Component contract NotificationListBaseFragment casts to when injecting a
 * NotificationListFragment.
 */
package app.ui.main;

import com.belvelia.gongbizb2c.ui.home.NotificationListFragment;

public interface NotificationListFragmentInjector {
  void inject(NotificationListFragment notificationListFragment);
}
