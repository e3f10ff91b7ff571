/*
 * Gives callers typed, final handles to the form screen's check box, submit button, phone, request
 * and name inputs, toolbar and several labels, so code can read and set them without looking views
 * up. A concrete subclass inflates the layout, finds each view and passes them in through the
 * constructor, which assigns every field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

public abstract class AddInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RippleEditText phoneInput;

  @NonNull
  public final RippleEditText requestInput;

  @NonNull
  public final RippleEditText nameInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final TextView commentText;

  public AddInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout domesticPhoneLayout, LinearLayout internationalPhoneLayout,
      LinearLayout phoneLayout, LinearLayout recipientLayout, MaterialButton submitButton,
      RippleEditText phoneInput, RippleEditText requestInput, RippleEditText nameInput,
      MaterialToolbar toolbar, TextView textView2, TextView textView4, TextView titleText,
      TextView textView6, TextView idText, TextView textView8, TextView textView10,
      TextView nameLabel, TextView textView11, TextView textView12, TextView usernameLabel,
      TextView commentText, View view2) {
    // The parent constructor records the binding component, root view and observable-field count
    // before any field is set. The views not assigned below are not stored, so no handle to them
    // survives the constructor: the phone and recipient layouts, the numbered text views and
    // view2.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.requestInput = requestInput;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.idText = idText;
    this.nameLabel = nameLabel;
    this.usernameLabel = usernameLabel;
    this.commentText = commentText;
  }
}
