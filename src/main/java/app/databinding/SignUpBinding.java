/*
 * Exposes the sign-up layout's agreement check, SMS auth view, password and username
 * RippleEditTexts, toolbar and two form texts under short field names, while the constructor
 * parameters keep the layout-style names.
 */
package app.databinding;

import android.view.View;

public abstract class SignUpBinding extends androidx.databinding.ViewDataBinding {
    public final com.belvelia.gongbizb2c.utils.view.AgreementCheckView agreementView;
    public final android.widget.LinearLayout container;
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText passwordInput;
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText usernameInput;
    public final com.belvelia.gongbizb2c.utils.view.SMSAuthView smsAuthView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView passwordFormText;
    public final android.widget.TextView usernameFormText;

    public SignUpBinding(Object bindingComponent, View root, int localFieldCount
        , com.belvelia.gongbizb2c.utils.view.AgreementCheckView acvSignUp
        , android.widget.LinearLayout container
        , com.belvelia.gongbizb2c.utils.view.RippleEditText retSignUpPassword
        , com.belvelia.gongbizb2c.utils.view.RippleEditText retSignUpUsername
        , com.belvelia.gongbizb2c.utils.view.SMSAuthView savSignUp
        , com.google.android.material.appbar.MaterialToolbar tbSignUp
        , android.widget.TextView tvSignUpContent
        , android.widget.TextView tvSignUpId
        , android.widget.TextView tvSignUpName
        , android.widget.TextView tvSignUpPasswordForm
        , android.widget.TextView tvSignUpPw
        , android.widget.TextView tvSignUpUsernameForm
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned from a differently named parameter, for example agreementView
        // from acvSignUp and passwordInput from retSignUpPassword, so parameter position, not the
        // field name, decides which view lands where.
        this.agreementView = acvSignUp;
        this.container = container;
        this.passwordInput = retSignUpPassword;
        this.usernameInput = retSignUpUsername;
        this.smsAuthView = savSignUp;
        this.toolbar = tbSignUp;
        // The two RippleEditText parameters share a type, as do the form TextViews, so swapped
        // arguments would compile and put the views in each other's fields.
        this.passwordFormText = tvSignUpPasswordForm;
        this.usernameFormText = tvSignUpUsernameForm;
    }
}
