/*
 * Exposes the views of the password reset screen: name and password inputs, the SMS verification
 * view, two scroll containers, a toolbar and a requirement text. The constructor takes every
 * located view in a fixed order and keeps eight of them. PwResetBinding supplies that order from
 * its slot table. No data variables are declared, so all state lives in the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

public abstract class AbstractPwResetBinding extends ViewDataBinding {
  public final RippleEditText etName;
  public final RippleEditText etPassword;
  public final RippleEditText etPasswordCheck;
  public final SMSAuthView smsAuthView;
  public final ScrollView scrollChange;
  public final ScrollView scrollVerification;
  public final MaterialToolbar toolbar;
  public final TextView requirementText;

  public AbstractPwResetBinding(Object _bindingComponent, View root, int _localFieldCount, RippleEditText etName, RippleEditText etPassword,
      RippleEditText etPasswordCheck, SMSAuthView smsAuthView, ScrollView scrollChange, ScrollView scrollVerification,
      MaterialToolbar toolbar, TextView textView, TextView tvPwResetOldPassword, TextView tvPwResetPassword,
      TextView tvRequirement) {
    super(_bindingComponent, root, _localFieldCount);
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordCheck = etPasswordCheck;
    this.smsAuthView = smsAuthView;
    this.scrollChange = scrollChange;
    this.scrollVerification = scrollVerification;
    this.toolbar = toolbar;
    // requirementText comes from the last constructor argument, not from the earlier textView
    // argument, so PwResetBinding's argument order has to match this one.
    this.requirementText = tvRequirement;
  }
}
