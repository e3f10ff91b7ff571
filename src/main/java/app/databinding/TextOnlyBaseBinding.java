/*
 * Wraps a layout with a single text view in a constraint root. inflate builds holder_chip_radius20
 * and returns its binding for callers that need only the text and its container.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  public static final int DEFAULT_INDEX = 0;

  public TextOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static TextOnlyBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the result is a detached view that the caller adds
    // to a parent itself.
    return androidx.databinding.ViewDataBinding.<TextOnlyBaseBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.holder_chip_radius20, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
