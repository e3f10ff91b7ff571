/*
 * Click handler for the profile-edit screen, one instance per view, with the index choosing the
 * action. The actions are: go back, forward the click to the profile edit button, request read
 * permission, toggle a gender button, open a birth-date picker, show a confirmation dialog, open
 * the user-delete screen, or submit the password input. The gender and date paths change the
 * binding and then call updateFinishButton so the finish state follows the form. The password path
 * hands the user id and text to the view model's data source, with result and error handlers bound
 * to that model.
 */
package app.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import api.callback.PasswordDataSource;
import api.callback.PasswordRepository;

import app.click.DialogButtonListener;
import app.click.DialogDismissListener;
import app.click.FragmentUtils;
import app.databinding.ReservationBindingBase;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataMyInfo;
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.util.List;

import kotlin.text.StringsKt;

import app.util.ViewExtensions;

public final class MyInfoClickListener implements View.OnClickListener {
    public final MyInfoFragment fragment;
    public final int index;

    public MyInfoClickListener(MyInfoFragment listener, int index) {
        this.index = index;
        this.fragment = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 5 reads month; it starts at 1 so an empty birth opens the picker at 1 January
        // 2000.
        int month = 1;
        String birth = null;
        switch (this.index) {
            case 0: {
                MyInfoFragment fragment = this.fragment;
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.popBackStack();
                return;
            }
            case 1: {
                // callOnClick runs profileEditButton's own listener, so this view reuses that
                // behaviour.
                MyInfoFragment fragment = this.fragment;
                ((ReservationBindingBase) fragment.getBinding()).profileEditButton.callOnClick();
                return;
            }
            case 2: {
                MyInfoFragment fragment = this.fragment;
                // Launches with the fragment's readPermissions array and no launch options.
                fragment.permissionLauncher.launch(fragment.readPermissions, null);
                return;
            }
            case 3: {
                MyInfoFragment fragment = this.fragment;
                // Toggles the tapped view and always clears maleButton before refreshing the
                // finish button.
                view.setSelected(!view.isSelected());
                ((ReservationBindingBase) fragment.getBinding()).maleButton.setSelected(false);
                fragment.updateFinishButton();
                return;
            }
            case 4: {
                MyInfoFragment fragment = this.fragment;
                // Mirror of case 3: toggles the tapped view and clears femaleButton.
                view.setSelected(!view.isSelected());
                ((ReservationBindingBase) fragment.getBinding()).femaleButton.setSelected(false);
                fragment.updateFinishButton();
                return;
            }
            case 5: {
                MyInfoFragment fragment = this.fragment;
                DataMyInfo myInfo = fragment.myInfo;
                if (myInfo != null) {
                    birth = myInfo.getBirth();
                }
                // A missing profile and a missing birth both become the empty string, which
                // selects the default date below.
                if (birth == null) {
                    birth = "";
                }
                int day;
                int year;
                // birth is stored as year/month/day
                if (!TextUtils.isEmpty(birth)) {
                    // For "1995/07/23" this gives year 1995, month 7 and day 23, because parseInt
                    // accepts the leading zero; a value without three numeric parts throws here.
                    List list = StringsKt.split(birth, new String[]{"/"}, false, 0);
                    year = Integer.parseInt((String) list.get(0));
                    month = Integer.parseInt((String) list.get(1));
                    day = Integer.parseInt((String) list.get(2));
                } else {
                    year = 2000;
                    day = 1;
                }
                // The picker takes a zero-based month, so 7 becomes 6; the chosen date comes back
                // through MyInfoDateSetListener.
                new DatePickerDialog(fragment.requireContext(), 3, new MyInfoDateSetListener(fragment), year, month - 1, day).show();
                return;
            }
            case 6: {
                MyInfoFragment fragment = this.fragment;
                // ConfirmLambda is shared by both buttons, and DialogButtonListener tags the
                // positive button 0 and the negative button 1.
                ConfirmLambda action = new ConfirmLambda(fragment);
                String okText = fragment.getString(R.string.okay);
                String cancelText = fragment.getString(R.string.cancel);
                Activity activity = fragment.getActivity();
                // The dialog is skipped when the fragment has no activity or its activity is
                // finishing, since the builder needs a live activity.
                if (activity != null && !activity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("\uc54c\ub9bc");
                    builder.setMessage("\ub85c\uadf8\uc544\uc6c3 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?");
                    builder.setCancelable(true);
                    builder.setPositiveButton(okText, new DialogButtonListener(action, 0));
                    builder.setNegativeButton(cancelText, new DialogButtonListener(action, 1));
                    AlertDialog dialog = builder.create();
                    if (dialog != null) {
                        dialog.show();
                    }
                    if (dialog != null) {
                        dialog.setOnDismissListener(DialogDismissListener.INSTANCE);
                    }
                }
                return;
            }
            case 7: {
                MyInfoFragment fragment = this.fragment;
                // Does nothing when navController is null; otherwise an empty bundle goes as the
                // arguments.
                NavController navController = fragment.navController;
                if (navController != null) {
                    navController.navigate(R.id.action_global_userDeleteFragment, new Bundle());
                }
                return;
            }
            default: {
                MyInfoFragment fragment = this.fragment;
                // Only a positive userId submits; otherwise the click is ignored without any
                // feedback.
                if (fragment.userId > 0L) {
                    String text = ((ReservationBindingBase) fragment.getBinding()).passwordInput.getText();
                    // Input that fails FragmentUtils.isValidPassword shows a toast instead of
                    // sending a request.
                    if (FragmentUtils.isValidPassword(text)) {
                        MyInfoViewModel model = fragment.getViewModel();
                        long userId = fragment.userId;
                        PasswordDataSource dataSource = model.getDataSource();
                        PasswordResultHandler onResult = new PasswordResultHandler(model);
                        PasswordErrorHandler onError = new PasswordErrorHandler(model);
                        // The error handler is passed before the result handler, and both wrap the
                        // same view model.
                        dataSource.requestPassword(userId, text, onError, onResult);
                    } else {
                        ViewExtensions.showToast(fragment,
                                "\ud2b9\uc218\ubb38\uc790\ub294 ~!@#$%^&*()_+/.,\ub9cc \uc0ac\uc6a9\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                    }
                }
                return;
            }
        }
    }
}
