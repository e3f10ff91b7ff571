/*
 * Static wrappers let Java code call Kotlin extension functions for navigation, view-model scope
 * and bundle building. Each method forwards its argument and returns the library's result. The
 * private constructor keeps the class from being instantiated.
 */
package app.navigation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/** Java access to the navigation, lifecycle and bundle Kotlin extensions. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * The scope is tied to the view model and is cancelled when the view model is cleared.
     */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Each pair becomes one bundle entry. If a key appears twice, the later pair's value
     * overwrites the earlier one.
     */
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
