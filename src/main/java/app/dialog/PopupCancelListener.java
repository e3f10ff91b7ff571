/*
 * Cancel hook for the main popup that only logs an "af_popup_cancel" analytics event through the
 * shared tracker. It does not navigate, so closing the dialog is left to the cancel itself.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import com.belvelia.gongbizb2c.dialog.MainPopupDialog;

public final class PopupCancelListener implements DialogInterface.OnCancelListener {
    public final MainPopupDialog dialog;

    public PopupCancelListener(MainPopupDialog mainPopupDialog) {
        this.dialog = mainPopupDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.fragment.app.Fragment fragment = this.dialog;
        int i = MainPopupDialog.DEFAULT_FLAG;
        // The captured dialog is null-checked first, so a listener built with null throws here
        // before any event is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        Context context = fragment.getContext();
        // The context from getContext() is passed into the event as returned.
        tracker.logEvent(new AnalyticsEvent(context, "af_popup_cancel"));
    }
}
