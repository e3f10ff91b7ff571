/*
 * Keeps UserDeleteFragment.deleteReason in step with the chosen radio button by storing the
 * button's tag as text. DeleteResultListener later reads that value to decide whether to send a
 * request and what to send.
 */
package app.profile;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;

public final class ReasonRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UserDeleteFragment fragment;

    public ReasonRadioListener(UserDeleteFragment userDeleteFragment) {
        this.fragment = userDeleteFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        UserDeleteFragment userDeleteFragment = this.fragment;
        int i2 = UserDeleteFragment.DEFAULT_INDEX;
        // Each reason button carries its reason code as its tag
        userDeleteFragment.deleteReason = ((RadioButton) radioGroup.findViewById(i)).getTag().toString();
    }
}
