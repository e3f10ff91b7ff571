/*
 * Holds handles to the SMS verification view's root layout, phone-number input, code input,
 * send-code text and timer text. inflate builds the custom_sms_auth_view layout and returns the
 * binding the data-binding framework creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.utils.view.RippleEditText;

public abstract class SmsAuthViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RippleEditText codeInput;

  @NonNull
  public final RippleEditText phoneNumberInput;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView timeText;

  public static final int BASE_INDEX = 0;

  public SmsAuthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RippleEditText codeInput, RippleEditText phoneNumberInput,
      TextView sendCodeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // Both inputs share one type, so the compiler cannot catch a swapped pair; the subclass must
    // pass each input from the slot of its own id.
    this.codeInput = codeInput;
    this.phoneNumberInput = phoneNumberInput;
    this.sendCodeText = sendCodeText;
    this.timeText = timeText;
  }

  @androidx.annotation.NonNull
  public static SmsAuthViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<SmsAuthViewBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.custom_sms_auth_view, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
