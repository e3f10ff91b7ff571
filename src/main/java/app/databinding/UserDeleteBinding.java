/*
 * Gives the account-deletion dialog typed access to its two buttons. A concrete subclass passes
 * them in, and they are stored as cancelButton and okButton. With no variables declared, each
 * button's click handling is attached by the code that holds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Account-deletion confirm dialog (dialog_user_delete): the cancel and ok buttons.
 */
public abstract class UserDeleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton okButton;

  public UserDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton mtbUserDeleteDialogCancel
      , MaterialButton mtbUserDeleteDialogOk
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = mtbUserDeleteDialogCancel;
    this.okButton = mtbUserDeleteDialogOk;
  }
}
