/*
 * Checks the new password on PasswordResetFragment as it is typed. Each change stores the
 * isValidPassword result in the fragment's formValid flag, colors the requirement text gray or red
 * to match, and then has the fragment refresh its finish button.
 */
package app.login.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

import app.click.FragmentUtils;
import app.databinding.AbstractPwResetBinding;

public final class PasswordResetWatcher implements TextWatcher {
    public final PasswordResetFragment fragment;

    public PasswordResetWatcher(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text changes nothing, including the finish button state.
        if (s != null) {
            // No blank check is added here, unlike the sign-up watchers, so validity depends on
            // isValidPassword alone.
            this.fragment.formValid = FragmentUtils.isValidPassword(s);
            PasswordResetFragment fragment = this.fragment;
            // The cast requires the fragment's binding to be an AbstractPwResetBinding.
            AbstractPwResetBinding abstractPwResetBinding = (AbstractPwResetBinding) fragment.getBinding();
            Context context = this.fragment.requireContext();
            final int resId = this.fragment.formValid ? R.color.off_gray : R.color.pale_red;
            abstractPwResetBinding.requirementText.setTextColor(ContextCompat.getColor(context, resId));
            // Runs after formValid and the color are set, so any read of formValid inside sees
            // this change.
            PasswordResetFragment.updateFinishButton(this.fragment);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
