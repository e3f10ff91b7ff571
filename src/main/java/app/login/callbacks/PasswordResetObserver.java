/*
 * One observer class serves three password-reset streams, with the constructor's int picking the
 * handler. Code 0 shows each String as a message. Code 1 slides the verification scroll view out,
 * slides the change-password view in and reveals the toolbar's finish item. Any other code acts on
 * a true value once the SMS auth view holds a user id above -1: it saves the new password, marks
 * the user not signed, opens the finish dialog and listens for its result.
 */
package app.login.callbacks;

import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import app.click.FragmentUtils;
import app.click.PreferenceStore;
import app.databinding.AbstractPwResetBinding;
import androidx.fragment.app.FragmentKt;
import app.util.MessageUtils;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetObserver implements Observer {
    /**
     * Fixed at construction, so each LiveData needs its own observer instance.
     */
    public final int $r8$classId;
    public final PasswordResetFragment f$0;

    public PasswordResetObserver(PasswordResetFragment passwordResetFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = passwordResetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MenuItem findItem;
        switch (this.$r8$classId) {
            case 0:
                PasswordResetFragment this$0 = this.f$0;
                String it = (String) obj;
                int i = PasswordResetFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MessageUtils.showMessage(this$0, it);
                return;
            case 1:
                PasswordResetFragment this$02 = this.f$0;
                Boolean it2 = (Boolean) obj;
                int i2 = PasswordResetFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ScrollView scrollView = ((AbstractPwResetBinding) this$02.getBinding()).scrollVerification;
                scrollView.setAnimation(AnimationUtils.loadAnimation(this$02.getContext(), R.anim.slide_out_left));
                scrollView.setVisibility(View.GONE);
                ScrollView scrollView2 = ((AbstractPwResetBinding) this$02.getBinding()).scrollChange;
                scrollView2.setVisibility(View.VISIBLE);
                scrollView2.setAnimation(AnimationUtils.loadAnimation(this$02.getContext(), R.anim.slide_in_right));
                findItem = ((AbstractPwResetBinding) this$02.getBinding()).toolbar.getMenu().findItem(R.id.menu_passwordReset_finish);
                // If the menu lacks the item, only the panels change.
                if (findItem != null) {
                    findItem.setVisible(true);
                    return;
                }
                return;
            default:
                PasswordResetFragment this$03 = this.f$0;
                Boolean it3 = (Boolean) obj;
                int i3 = PasswordResetFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A user id of -1 or lower skips everything, whatever the Boolean.
                if (((AbstractPwResetBinding) this$03.getBinding()).smsAuthView.getUserId() > -1) {
                    // A null emission throws here instead of being treated as false.
                    Intrinsics.checkNotNullExpressionValue(it3, "it");
                    if (it3.booleanValue()) {
                        String value = ((AbstractPwResetBinding) this$03.getBinding()).etPasswordCheck.getText();
                        Intrinsics.checkNotNullParameter(value, "value");
                        // The confirm field's text is saved under "password" before
                        // setSigned(false) is called.
                        PreferenceStore.put("password", value);
                        PreferenceStore.setSigned(false);
                        FragmentUtils.navigate(this$03.navController, 0, R.id.passwordResetFinishDialog, null, 10);
                        // Registered after navigating. When a "resultOK" result arrives,
                        // PasswordResetResultHandler runs. A later true emission registers again,
                        // which replaces the listener for that key.
                        FragmentKt.setFragmentResultListener(this$03, "resultOK", new PasswordResetResultHandler(this$03));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
