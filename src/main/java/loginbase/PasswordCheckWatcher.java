package loginbase;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

/**
 * Watches the password confirmation field of the password reset screen and refreshes the finish
 * item on each change (enabled only while the form is valid and the confirmation is not blank).
 */
public final class PasswordCheckWatcher implements TextWatcher {
    public final PasswordResetFragment fragment;

    public PasswordCheckWatcher(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PasswordResetFragment.updateFinishButton(this.fragment);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
