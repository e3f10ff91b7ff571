package app.click;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import yd.x_2;

public final class NavHostSetup {
    public static boolean restoringState;
    public static String defaultTag;

    static {
        TextUtilsKt.getEmptyText(x_2.a);
        defaultTag = "";
    }

    public static final NavHostFragment getOrAddNavHostFragment(FragmentManager fragmentManager, String tag, int graphId, int containerId) {
        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.I(tag);
        if (navHostFragment == null) {
            int key = NavHostFragment.s0;
            Bundle bundle = null;
            if (graphId != 0) {
                bundle = new Bundle();
                bundle.putInt("android-support-nav:fragment:graphId", graphId);
            }
            androidx.fragment.app.a_2 transaction;
            NavHostFragment navHostFragment2 = new NavHostFragment();
            if (bundle != null) {
                navHostFragment2.u0(bundle);
            }
            transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.k(containerId, navHostFragment2, tag, 1);
            transaction.f();
            navHostFragment = navHostFragment2;
        }
        return navHostFragment;
    }
}
