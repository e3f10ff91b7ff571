/*
 * One click handler shared by several MyFragment views, with the index given at construction
 * choosing the action. Index 0 opens the info screen with the current profile, and 1 asks the main
 * fragment to show its reservation tab. Index 2 opens notification settings, 3 to 5 open a web
 * view with a title and page address, and any other index opens the version-check dialog. Cases 0,
 * 2 and default navigate through FragmentUtils.navigate, passing R.id.myFragment alongside the
 * action id.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.MainFragment;
import com.belvelia.gongbizb2c.ui.my.MyFragment;

public final class MyFragmentClickListener implements View.OnClickListener {
    public final MyFragment fragment;
    /**
     * Selects the branch in onClick; every value other than 0 to 5 falls to the version-check
     * branch.
     */
    public final int index;

    public MyFragmentClickListener(MyFragment listener, int index) {
        this.index = index;
        this.fragment = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                MyFragment fragment = this.fragment;
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Sends the current value of myInfo, read at click time, under the key data.
                bundle.putParcelable("data", fragment.getInfoViewModel().myInfo.getValue());
                FragmentUtils.navigate(controller, R.id.myFragment, R.id.action_my_to_myInfo, bundle);
                return;
            }
            case 1: {
                MyFragment fragment = this.fragment;
                // When getMainFragment returns null the click does nothing.
                MainFragment mainFragment = fragment.getMainFragment();
                if (mainFragment != null) {
                    mainFragment.openReservationTab();
                }
                return;
            }
            case 2: {
                MyFragment fragment = this.fragment;
                NavController controller = NavHostFragment.findNavController(fragment);
                // 8 is the default-argument mask
                FragmentUtils.navigate(controller, R.id.myFragment, R.id.action_my_to_notificationSetting, null, 8);
                return;
            }
            case 3: {
                MyFragment fragment = this.fragment;
                NavController navController = fragment.navController;
                // Cases 3 to 5 read fragment.navController and skip navigation silently when it is
                // null, unlike cases 0, 2 and default, which go through NavHostFragment.findNavController.
                if (navController != null) {
                    // The bundle carries the localized title and the page address under the keys
                    // title and url.
                    String title = fragment.getString(R.string.notice);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", "https://web.example/notice");
                    navController.navigate(R.id.action_global_webViewFragment, bundle);
                }
                // Logged even when navController is null and no page was opened.
                AnalyticsTracker.Companion.getInstance().logEvent(new AnalyticsEvent(fragment.getContext(), "af_content_notice"));
                return;
            }
            case 4: {
                MyFragment fragment = this.fragment;
                NavController navController = fragment.navController;
                if (navController != null) {
                    // Same bundle shape as case 3, with the FAQ title and page and no analytics
                    // event.
                    String title = fragment.getString(R.string.faq);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", "https://web.example/faq");
                    navController.navigate(R.id.action_global_webViewFragment, bundle);
                }
                return;
            }
            case 5: {
                MyFragment fragment = this.fragment;
                NavController navController = fragment.navController;
                if (navController != null) {
                    // Same bundle shape again, with the terms title and policy page.
                    String title = fragment.getString(R.string.termsOfUses);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", "https://web.example/policy");
                    navController.navigate(R.id.action_global_webViewFragment, bundle);
                }
                return;
            }
            default: {
                MyFragment fragment = this.fragment;
                NavController controller = NavHostFragment.findNavController(fragment);
                // Same call shape as case 2, but with the version-check dialog action.
                FragmentUtils.navigate(controller, R.id.myFragment, R.id.action_my_to_versionCheckDialog, null, 8);
                return;
            }
        }
    }
}
