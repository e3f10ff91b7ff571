/*
 * Serves the home screen both as its toolbar menu listener and as the tab title source for a
 * TabLayoutMediator, acting on the HomeFragment passed in. Menu clicks navigate through the
 * fragment's NavController, and tab titles come from the fragment's string resources.
 */
package app.ui.main;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.MainViewModel;
import com.belvelia.gongbizb2c.ui.home.HomeFragment;

import app.click.FragmentUtils;

public final class HomeTabListener implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment homeFragment;
    public HomeTabListener(HomeFragment homeFragment, int index) {

        this.homeFragment = homeFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        HomeFragment fragment = (HomeFragment) this.homeFragment;
        int i = HomeFragment.pendingTabIndex;
        // Search opens the search screen; notification opens the notification list and sets the
        // view model's status to false. Any other item does nothing yet is still reported as
        // handled by returning true.
        switch (it.getItemId()) {
            case R.id.menu_home_search:
                FragmentUtils.navigate(fragment.navController, 0, R.id.action_main_to_search, null, 10);
                break;
            case R.id.menu_home_notification:
                FragmentUtils.navigate(fragment.navController, 0, R.id.action_main_to_notificationList, null, 10);
                fragment.getViewModel().mutableStatus.setValue(false);
                break;
        }
        return true;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String title;
        HomeFragment fragment = (HomeFragment) this.homeFragment;
        int i = HomeFragment.pendingTabIndex;
        // Position 0 gets the visit_shop string, 1 the interest_shop string, and any other
        // position an empty title.
        if (position == 0) {
            title = fragment.getString(R.string.visit_shop);
        } else if (position != 1) {
            title = "";
        } else {
            title = fragment.getString(R.string.interest_shop);
        }
        tab.setText(title);
    }
}
