/*
 * Keeps the splash screen's root layout for callers. No data variables are declared, so the splash
 * views show only what is set outside the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public AbstractSplashBinding(Object _bindingComponent, View root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivSplash,
      TextView tvSplash) {
    super(_bindingComponent, root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
