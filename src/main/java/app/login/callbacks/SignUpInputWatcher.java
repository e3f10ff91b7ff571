/*
 * Checks the username field of SignUpFragment while it is typed. It sets emailValid from
 * isValidUsername and a non-blank test, refreshes the finish button, then colors the username hint
 * gray when valid and red otherwise.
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

public final class SignUpInputWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public SignUpInputWatcher(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            // emailValid is set from isValidId plus a non-blank check. Null text leaves it
            // unchanged.
            this.fragment.emailValid = FragmentUtils.isValidUsername(s) && !StringsKt.isBlank(s);
            // The button is refreshed right after emailValid is stored and before the hint is
            // recolored.
            this.fragment.updateFinishButton();
            SignUpFragment fragment = this.fragment;
            // The cast requires the fragment's binding to be a SignUpBinding.
            SignUpBinding signUpBinding = (SignUpBinding) fragment.getBinding();
            Context context = this.fragment.requireContext();
            // Example: text made only of spaces fails the blank test, so emailValid is false and
            // the hint turns pale_red.
            final int resId = this.fragment.emailValid ? R.color.off_gray : R.color.pale_red;
            signUpBinding.usernameFormText.setTextColor(ContextCompat.getColor(context, resId));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
