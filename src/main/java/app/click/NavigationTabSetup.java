/*
 * Reacts to back stack changes for a bottom navigation bar that hosts one navigation graph per
 * tab. Unless NavHostSetup reports that state is being restored, it scans the back stack for an
 * entry named after the first tab and selects the first tab's item when no such entry exists. It
 * then makes sure the currently selected NavController shows something, by navigating to its graph
 * when it has no current destination.
 */
package app.click;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public final class NavigationTabSetup implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigationView;
    /**
     * Held by reference, so a graph id the creator writes later is what the listener reads.
     */
    public final kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId;
    public final androidx.lifecycle.MutableLiveData selectedNavController;

    public NavigationTabSetup(FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId, androidx.lifecycle.MutableLiveData selectedNavController) {
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        int size;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_setupWithNavController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstFragmentGraphId, "$firstFragmentGraphId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedNavController, "$selectedNavController");
        // Skipped while tabs are being restored, so the tab selection is left alone during a
        // restore.
        if (!NavHostSetup.restoringState) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            size = fragmentManager.getBackStackEntryCount();
            // Look for the first tab's entry on the back stack
            boolean found = false;
            if (size > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    // Matches by back stack entry name; for names [a, tag, b] the scan stops at
                    // index 1, and an empty stack skips the loop and leaves found false.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(index).getName(), firstFragmentTag)) {
                        found = true;
                        break;
                    }
                    if (next >= size) {
                        break;
                    }
                    index = next;
                }
            }
            if (!found) {
                // The graph id doubles as the menu item id, so this reselects the first tab.
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        NavController navController = (NavController) selectedNavController.getValue();
        if (navController != null && navController.getCurrentDestination() == null) {
            // Navigating to the graph's own id brings up its start destination.
            navController.navigate(navController.getGraph().getId(), null);
        }
    }
}
