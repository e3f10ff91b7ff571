/*
 * Checks the username typed into AddInfoFragment on each change. It stores whether the text passes
 * isValidUsername and is not blank in the fragment's hasLoaded flag, then colors the title gray
 * when valid and red when not.
 */
package app.login.callbacks;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.AddInfoFragment;

import app.click.FragmentUtils;
import app.databinding.SmsAuthBinding;
import kotlin.text.StringsKt;

public final class AddInfoTextWatcher implements TextWatcher {
    public final AddInfoFragment fragment;

    public AddInfoTextWatcher(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text skips everything, leaving hasLoaded and the title color unchanged.
        if (s != null) {
            // Example: an entry of only spaces fails the blank check, so hasLoaded becomes false
            // whatever isValidUsername returns.
            this.fragment.hasLoaded = FragmentUtils.isValidUsername(s) && !StringsKt.isBlank(s);
            AddInfoFragment addInfoFragment = this.fragment;
            // The cast requires the fragment's binding to be an SmsAuthBinding.
            SmsAuthBinding smsAuthBinding = (SmsAuthBinding) addInfoFragment.getBinding();
            Context context = this.fragment.requireContext();
            final int resId = this.fragment.hasLoaded ? R.color.off_gray : R.color.pale_red;
            smsAuthBinding.titleText.setTextColor(ContextCompat.getColor(context, resId));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
