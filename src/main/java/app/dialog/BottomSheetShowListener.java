/*
 * On-show hook that clears the background of a bottom sheet's container, so only what the sheet's
 * content draws is visible.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvelia.gongbizb2c.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public BottomSheetShowListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog2 = this.dialog;
        int i = DimmableBottomSheetFragment.DEFAULT_THEME;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$dlg");
        // For any dialog that is not a BottomSheetDialog, nothing changes.
        if (dialogInterface instanceof BottomSheetDialog) {
            // The lookup runs on the captured dialog rather than on dialogInterface. It returns
            // null if the shown layout has no view with this id, and the background is then left
            // alone.
            FrameLayout frameLayout = (FrameLayout) dialog2.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(R.color.transparent);
            }
        }
    }
}
