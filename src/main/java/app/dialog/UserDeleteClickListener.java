/*
 * Handles the confirm and cancel buttons of the user delete dialog. Each button posts a fragment
 * result under the key deleteRequest, with RESULT set to DELETE or CANCELED, and then pops the
 * dialog off the navigation back stack.
 */
package app.dialog;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.dialog.UserDeleteDialog;

import kotlin.Pair;

public final class UserDeleteClickListener
implements View.OnClickListener {
    public final int kind;
    public final UserDeleteDialog dialog;

    public UserDeleteClickListener(UserDeleteDialog userDeleteDialog, int kind) {
        this.kind = kind;
        this.dialog = userDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 confirms and every other value cancels. In both branches the result is set before
        // popBackStack, so it is already posted under deleteRequest when the dialog leaves.
        switch (this.kind) {
            case 0: {
                FragmentKt.setFragmentResult(this.dialog, "deleteRequest",
                        BundleKt.bundleOf(new Pair<String, Object>("RESULT", "DELETE")));
                NavController navController = NavHostFragment.findNavController(this.dialog);
                navController.popBackStack();
                return;
            }
            default: {
                FragmentKt.setFragmentResult(this.dialog, "deleteRequest",
                        BundleKt.bundleOf(new Pair<String, Object>("RESULT", "CANCELED")));
                NavController navController = NavHostFragment.findNavController(this.dialog);
                navController.popBackStack();
                return;
            }
        }
    }
}
