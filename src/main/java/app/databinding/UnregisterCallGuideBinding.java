/*
 * Gives the call-guide dialog typed access to its message text and confirm button. A concrete
 * subclass passes both views to the constructor, which stores them under shorter field names. No
 * variables are declared, so the text and the click handling must be set on these views by whoever
 * holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Unregistered-shop call guide dialog (dialog_unregister_call_guide): message text and confirm button.
 */
public abstract class UnregisterCallGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton confirmButton;

  public UnregisterCallGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvUnregisterCallGuideMessage
      , MaterialButton mtbUnregisterCallGuideConfirm
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = tvUnregisterCallGuideMessage;
    this.confirmButton = mtbUnregisterCallGuideConfirm;
  }
}
