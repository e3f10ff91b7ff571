/*
 * Keeps the SMS verification screen's agreement check view, code input field, SMSAuthView, toolbar
 * and first title text for direct use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.utils.view.AgreementCheckView;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

public abstract class SmsAuthBinding extends ViewDataBinding {
  @NonNull
  public final AgreementCheckView agreementView;

  @NonNull
  public final RippleEditText inputEdit;

  @NonNull
  public final SMSAuthView smsAuthView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Of the eight views it receives, it stores five: the subtitle, the text1 view and the second
   * title are dropped, and titleText comes from tv_sms_auth_title1.
   */
  public SmsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgreementCheckView agreement_sms_auth, RippleEditText et_sms_auth_input,
      SMSAuthView sms_auth_view, MaterialToolbar toolbar, TextView tv_sms_auth_sub,
      TextView tv_sms_auth_text1, TextView tv_sms_auth_title1, TextView tv_sms_auth_title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementView = agreement_sms_auth;
    this.inputEdit = et_sms_auth_input;
    this.smsAuthView = sms_auth_view;
    this.toolbar = toolbar;
    this.titleText = tv_sms_auth_title1;
  }
}
