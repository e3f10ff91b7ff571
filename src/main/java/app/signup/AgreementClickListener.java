/*
 * Forwards a click to an AgreementCheckView. Kind 0 clicks its all checkbox as if it had been
 * tapped, so that box's own click handling runs. Any other kind flips the third checkbox in its
 * checkBoxes list.
 */
package app.signup;

import android.view.View;
import android.widget.CheckBox;

import com.belvelia.gongbizb2c.utils.view.AgreementCheckView;

public final class AgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final AgreementCheckView agreementView;

    public AgreementClickListener(AgreementCheckView agreementCheckView, int kind) {
        this.kind = kind;
        agreementView = agreementCheckView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AgreementCheckView agreementCheckView = this.agreementView;
                int styleFlag = AgreementCheckView.DEFAULT_STYLE_FLAG;
                agreementCheckView.allCheckBox.performClick();
                return;
            }
            default: {
                AgreementCheckView agreementCheckView = this.agreementView;
                int styleFlag = AgreementCheckView.DEFAULT_STYLE_FLAG;
                // checkBoxes must hold at least three boxes. setChecked fires the box's change
                // listener, because the state always flips.
                CheckBox checkBox = agreementCheckView.checkBoxes.get(2);
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
        }
    }
}
