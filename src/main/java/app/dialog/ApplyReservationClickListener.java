/*
 * Click handler shared by two reservation dialog buttons; the action code given at construction
 * picks the branch. Each branch publishes a "resultMoveToTab" fragment result with a "where" tab
 * index, then pops the navigation back stack down to the main fragment. The result is stored
 * before the pop is requested, while the dialog is still the current destination.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.ApplyReservationDialog;

public final class ApplyReservationClickListener implements View.OnClickListener {
    public final ApplyReservationDialog dialog;
    public final int action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 requests tab index 4 and sets no other flag.
            case 0:
                ApplyReservationDialog applyReservationDialog = this.dialog;
                int i = ApplyReservationDialog.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyReservationDialog, "this$0");
                Bundle bundle = new Bundle();
                bundle.putInt("where", 4);
                FragmentKt.setFragmentResult(applyReservationDialog, "resultMoveToTab", bundle);
                NavController navController = NavHostFragment.findNavController(applyReservationDialog);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // With inclusive set to false, every destination above mainFragment is removed and
                // mainFragment stays. If mainFragment is not on the stack, popBackStack returns
                // false and nothing is popped.
                navController.popBackStack(R.id.mainFragment, false);
                return;
            // Any action other than 0, including 1, requests tab index 2 and also sets
            // moveStateTab to true in the same bundle.
            default:
                ApplyReservationDialog applyReservationDialog2 = this.dialog;
                int i2 = ApplyReservationDialog.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyReservationDialog2, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("moveStateTab", true);
                bundle2.putInt("where", 2);
                FragmentKt.setFragmentResult(applyReservationDialog2, "resultMoveToTab", bundle2);
                NavController navController2 = NavHostFragment.findNavController(applyReservationDialog2);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                navController2.popBackStack(R.id.mainFragment, false);
                return;
        }
    }

    /**
     * Only 0 has its own branch in onClick. Every other value falls through to the default branch.
     */
    public ApplyReservationClickListener(ApplyReservationDialog applyReservationDialog, int i) {
        this.action = i;
        this.dialog = applyReservationDialog;
    }
}
