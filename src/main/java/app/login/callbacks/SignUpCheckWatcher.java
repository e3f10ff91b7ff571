/*
 * Checks the password field of SignUpFragment on each text change. It records validity in
 * passwordValid, refreshes the finish button, then colors the password hint gray when valid and
 * red when not.
 */
package app.login.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.SignUpFragment;

import app.click.FragmentUtils;
import app.databinding.SignUpBinding;
import kotlin.text.StringsKt;

public final class SignUpCheckWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public SignUpCheckWatcher(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            // passwordValid is set from isValidPassword plus a non-blank check and is stored before
            // updateFinishButton is called. Null text leaves it unchanged.
            this.fragment.passwordValid = FragmentUtils.isValidPassword(charSequence) && !StringsKt.isBlank(charSequence);
            SignUpFragment signUpFragment = this.fragment;
            // The button refresh happens after passwordValid has been stored and before the hint
            // is recolored.
            signUpFragment.updateFinishButton();
            // The cast requires the fragment's binding to be a SignUpBinding.
            SignUpBinding signUpBinding = (SignUpBinding) this.fragment.getBinding();
            Context context = this.fragment.requireContext();
            // Example: a blank entry makes passwordValid false, so the hint takes pale_red even if
            // isValidPassword accepts it.
            final int resId = this.fragment.passwordValid ? R.color.off_gray : R.color.pale_red;
            signUpBinding.passwordFormText.setTextColor(ContextCompat.getColor(context, resId));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
