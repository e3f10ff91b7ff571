/*
 * Keeps references to the dialog's root layout, its two buttons and one text view, all taken from
 * views that a subclass has already located. No data variables are declared, so any content has to
 * be set directly on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractForceUpdateDialogBinding extends ViewDataBinding {
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;

  public final ConstraintLayout rootLayout;
  public final TextView textView;

  public AbstractForceUpdateDialogBinding(Object _bindingComponent, View root, int _localFieldCount, ConstraintLayout rootLayout,
      MaterialButton firstButton, MaterialButton secondButton, TextView tvEventContentButton,
      TextView tvEventContentContent) {
    super(_bindingComponent, root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.textView = tvEventContentButton;
  }
}
