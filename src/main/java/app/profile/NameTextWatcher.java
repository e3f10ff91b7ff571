/*
 * Re-checks the name input on every text change in MyInfoFragment. It refreshes the finish button,
 * then colours the caution text by whether the text matches FragmentUtils.emptyChecker.
 * afterTextChanged and beforeTextChanged are left empty.
 */
package app.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

import androidx.core.content.ContextCompat;

import app.click.FragmentUtils;
import app.databinding.ReservationBindingBase;

import kotlin.text.Regex;

public final class NameTextWatcher implements TextWatcher {
    public final MyInfoFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NameTextWatcher(MyInfoFragment myInfoFragment) {
        this.fragment = myInfoFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A null sequence skips both updates.
        if (charSequence != null) {
            MyInfoFragment myInfoFragment = this.fragment;
            int i4 = MyInfoFragment.DEFAULT_INDEX;
            myInfoFragment.updateFinishButton();
            TextView cautionText = ((ReservationBindingBase) this.fragment.getBinding()).cautionText;
            // requireContext throws if the fragment is not attached to a context.
            Context context = this.fragment.requireContext();
            Regex pattern = FragmentUtils.pattern;
            // Grey caution text when the input passes the check, red otherwise
            cautionText.setTextColor(ContextCompat.getColor(context, FragmentUtils.emptyChecker.matches(charSequence) ? R.color.off_gray : R.color.pale_red));
        }
    }
}
