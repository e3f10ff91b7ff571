/*
 * Declares the sign-up screen's binding type. The sign-up button, the toolbar and the SMS auth
 * view are kept as final fields, and the fragment variable is stored by subclasses through
 * setFragment and read by their click handling.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegrateSignUpFragmentBindingBase extends ViewDataBinding {
    public IntegrateSignUpFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.button.MaterialButton signUpButton
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.belvelia.gongbizb2c.utils.view.SMSAuthView authView
        , android.widget.TextView contentText
        , android.widget.TextView idText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpButton = signUpButton;
        this.toolbar = toolbar;
        this.authView = authView;
    }

    public abstract void setFragment(com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment fragment);

    /**
     * Public and mutable so the subclass's click callback can read the current fragment. It is
     * null until setFragment is called.
     */
    public com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment mFragment;

    public final com.google.android.material.button.MaterialButton signUpButton;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * The subclass's onClickAt reads phoneInput through this field, by way of the fragment's
     * binding.
     */
    public final com.belvelia.gongbizb2c.utils.view.SMSAuthView authView;
}
