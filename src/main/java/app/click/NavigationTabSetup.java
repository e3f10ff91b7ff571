package app.click;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public final class NavigationTabSetup implements FragmentManager.o_2 {
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigationView;
    public final yd.s_2 firstFragmentGraphId;
    public final androidx.lifecycle.s_2 selectedNavController;

    public NavigationTabSetup(FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, yd.s_2 firstFragmentGraphId, androidx.lifecycle.s_2 selectedNavController) {
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void a() {
        int size;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        yd.s_2 firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;
        yd.j_2.e(fragmentManager, "$fragmentManager");
        yd.j_2.e(bottomNavigationView, "$this_setupWithNavController");
        yd.j_2.e(firstFragmentGraphId, "$firstFragmentGraphId");
        yd.j_2.e(selectedNavController, "$selectedNavController");
        if (!NavHostSetup.restoringState) {
            yd.j_2.d(firstFragmentTag, "firstFragmentTag");
            ArrayList<androidx.fragment.app.a_2> arrayList = fragmentManager.d;
            if (arrayList != null) {
                size = arrayList.size();
            } else {
                size = 0;
            }
            // Look for the first tab's entry on the back stack
            boolean found = false;
            if (size > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    if (yd.j_2.a(((FragmentManager.j_2) fragmentManager.d.get(index)).b(), firstFragmentTag)) {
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
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.r);
            }
        }
        NavController navController = (NavController) selectedNavController.d();
        if (navController != null && navController.c() == null) {
            navController.g(navController.e().t, null);
        }
    }
}
