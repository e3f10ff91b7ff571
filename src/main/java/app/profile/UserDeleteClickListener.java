/*
 * Handles clicks on UserDeleteFragment, with kind selecting the action. Kind 0 navigates from the
 * userDeleteFragment destination to userDeleteDialog, while kind 1 and every other kind pop the
 * back stack.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;

import app.click.FragmentUtils;

public final class UserDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final UserDeleteFragment fragment;

    public UserDeleteClickListener(UserDeleteFragment userDeleteFragment, int i) {
        this.kind = i;
        this.fragment = userDeleteFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // NavHostFragment.findNavController throws IllegalStateException if the fragment
                // is not inside a navigation host.
                UserDeleteFragment userDeleteFragment = this.fragment;
                int i = UserDeleteFragment.DEFAULT_INDEX;
                NavController findNavController = NavHostFragment.findNavController(userDeleteFragment);
                FragmentUtils.navigate(findNavController, R.id.userDeleteFragment, R.id.action_userDeleteFragment_to_userDeleteDialog, null, 8);
                return;
            case 1:
                UserDeleteFragment userDeleteFragment2 = this.fragment;
                int i2 = UserDeleteFragment.DEFAULT_INDEX;
                NavController findNavController2 = NavHostFragment.findNavController(userDeleteFragment2);
                // popBackStack returns to the previous destination. Its boolean result is ignored,
                // so a click with nothing to pop does nothing more.
                findNavController2.popBackStack();
                return;
            default:
                // Any kind other than 0 or 1 behaves like kind 1.
                UserDeleteFragment userDeleteFragment3 = this.fragment;
                int i3 = UserDeleteFragment.DEFAULT_INDEX;
                NavController findNavController3 = NavHostFragment.findNavController(userDeleteFragment3);
                findNavController3.popBackStack();
                return;
        }
    }
}
