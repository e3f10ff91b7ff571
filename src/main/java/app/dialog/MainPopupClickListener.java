/*
 * Click handler for the main popup's buttons; an action code picks the branch. Code 0 opens the
 * popup's link, 1 closes the popup, and any other value closes it after storing the current time
 * under "mainPopupReg". Each branch first logs a named analytics event through the shared tracker
 * using the dialog's context, then pops the popup off the navigation back stack. The link branch
 * then navigates to the global web view destination with a bundle holding the popup's title and
 * link.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.click.FragmentUtils;
import app.click.PreferenceStore;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.MainPopupDialog;

public final class MainPopupClickListener implements View.OnClickListener {
    public final MainPopupDialog dialog;
    public final int action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainPopupDialog mainPopupDialog = this.dialog;
                int i = MainPopupDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainPopupDialog, "this$0");
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                // Fragment.getContext() can return null when the dialog is not attached, and the
                // value is passed to the event without a check.
                Context context = mainPopupDialog.getContext();
                tracker.logEvent(new AnalyticsEvent(context, "af_popup_image"));
                NavController navController = NavHostFragment.findNavController(mainPopupDialog);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Popping first removes the popup before the web view destination is requested. A
                // second findNavController call supplies the controller for that navigation.
                navController.popBackStack();
                NavController navController2 = NavHostFragment.findNavController(mainPopupDialog);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                Bundle bundle = new Bundle();
                String str = mainPopupDialog.title;
                // Both title and link must be set; if either is null,
                // throwUninitializedPropertyAccessException gets its name and throw null raises a
                // NullPointerException.
                if (str != null) {
                    bundle.putString("title", str);
                    String str2 = mainPopupDialog.link;
                    if (str2 != null) {
                        bundle.putString("url", str2);
                        // The bundle maps "title" to the popup's title and "url" to its link. Both
                        // are read from the dialog at click time, not when the listener was built.
                        FragmentUtils.navigate(navController2, 0, R.id.action_global_webViewFragment, bundle, 2);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("link");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            // Action 1 only logs af_popup_close and pops, and writes nothing under "mainPopupReg".
            case 1:
                androidx.fragment.app.Fragment fragment = this.dialog;
                int i2 = MainPopupDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker tracker2 = AnalyticsTracker.Companion.getInstance();
                Context context2 = fragment.getContext();
                tracker2.logEvent(new AnalyticsEvent(context2, "af_popup_close"));
                NavController navController3 = NavHostFragment.findNavController(fragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController3, "NavHostFragment.findNavController(this)");
                navController3.popBackStack();
                return;
            // Every action code other than 0 and 1 takes this branch.
            default:
                androidx.fragment.app.Fragment fragment2 = this.dialog;
                int i3 = MainPopupDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AnalyticsTracker tracker3 = AnalyticsTracker.Companion.getInstance();
                Context context3 = fragment2.getContext();
                tracker3.logEvent(new AnalyticsEvent(context3, "af_popup_today"));
                // Stores System.currentTimeMillis(), in milliseconds since the epoch, before the
                // dialog is popped, so the value is written even though the popup closes right
                // after.
                PreferenceStore.put("mainPopupReg", System.currentTimeMillis());
                NavController navController4 = NavHostFragment.findNavController(fragment2);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController4, "NavHostFragment.findNavController(this)");
                navController4.popBackStack();
                return;
        }
    }

    /**
     * The action code is fixed for each listener instance. Values other than 0 and 1 all share the
     * default branch.
     */
    public MainPopupClickListener(MainPopupDialog mainPopupDialog, int i) {
        this.action = i;
        this.dialog = mainPopupDialog;
    }
}
