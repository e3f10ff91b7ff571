/*
 * Handles two buttons of the search screen with one listener, picked by the type passed in. Type 0
 * pops back through the navigation controller. Any other type opens the location consent screen
 * through the search fragment's action, with no arguments.
 */
package app.search.listener;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentClickListener implements View.OnClickListener {

    // 0: navigate up, otherwise: open location consent
    public final int type;

    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int type) {
        this.type = type;
        fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    SearchFragment searchFragment = this.fragment;
                    int i = SearchFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    NavController controller = NavHostFragment.findNavController(searchFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    // navigateUp returns false when there is nothing to pop, and that result is
                    // ignored here.
                    controller.navigateUp();
                    return;
                }
            default:
                {
                    SearchFragment searchFragment = this.fragment;
                    int i = SearchFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    NavController controller = NavHostFragment.findNavController(searchFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    // Passing null sends no arguments, so the destination sees only its declared
                    // defaults.
                    controller.navigate(R.id.action_search_to_consentLocationInfo, null);
                    return;
                }
        }
    }
}
