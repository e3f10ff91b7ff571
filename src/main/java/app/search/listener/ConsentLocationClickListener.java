/*
 * Handles two kinds of click on the location consent screen, chosen by the type given at
 * construction. Type 0 opens the location policy page through a global web view action on the
 * fragment's stored NavController. Any other value pops back one destination using a controller
 * found through NavHostFragment.
 */
package app.search.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.ConsentLocationInfoFragment;

import app.ui2.BaseBindingFragment2;

public final class ConsentLocationClickListener implements View.OnClickListener
{
    public final ConsentLocationInfoFragment fragment;
    /**
     * 0 selects the web view action; any other value means navigate up.
     */
    public final int type;
    
    public ConsentLocationClickListener(final ConsentLocationInfoFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final BaseBindingFragment2 baseBindingFragment2 = this.fragment;
                final int classId = ConsentLocationInfoFragment.CLASS_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseBindingFragment2, "this$0");
                final NavController navController = baseBindingFragment2.navController;
                // When the fragment has no stored controller, the click does nothing.
                if (navController != null) {
                    final Bundle arguments = new Bundle();
                    arguments.putString("title", " ");
                    arguments.putString("url", "https://portal.example/policy/location");
                    navController.navigate(R.id.action_global_webViewFragment, arguments);
                }
                return;
            }
            default: {
                final ConsentLocationInfoFragment consentFragment = this.fragment;
                final int classId = ConsentLocationInfoFragment.CLASS_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFragment, "this$0");
                // Finds the controller through the fragment hierarchy on each click instead of
                // using the stored field; findNavController throws IllegalStateException if the
                // fragment is not inside a navigation host.
                final NavController controller = NavHostFragment.findNavController(consentFragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
            }
        }
    }
}
