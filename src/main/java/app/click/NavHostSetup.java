package app.click;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.StringCompanionObject;

public final class NavHostSetup {
    public static boolean restoringState;
    public static String defaultTag;

    static {
        TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
        defaultTag = "";
    }

    public static final NavHostFragment getOrAddNavHostFragment(FragmentManager fragmentManager, String tag, int graphId, int containerId) {
        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (navHostFragment == null) {
            Bundle bundle = null;
            if (graphId != 0) {
                bundle = new Bundle();
                bundle.putInt("android-support-nav:fragment:graphId", graphId);
            }
            androidx.fragment.app.FragmentTransaction transaction;
            NavHostFragment navHostFragment2 = new NavHostFragment();
            if (bundle != null) {
                navHostFragment2.setArguments(bundle);
            }
            transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, navHostFragment2, tag);
            transaction.commitNow();
            navHostFragment = navHostFragment2;
        }
        return navHostFragment;
    }
}
