/*
 * Base binding for the crash screen. A concrete subclass passes in the two buttons, and inflate
 * builds one from activity_exception with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.belvelia.gongbizb2c.R;

/**
 * Crash screen (activity_exception): the restart and exit buttons.
 */
public abstract class ExceptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton restartButton;

  @NonNull
  public final MaterialButton exitButton;

  public ExceptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton mtbExceptionRestart
      , MaterialButton mtbExceptionExit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restartButton = mtbExceptionRestart;
    this.exitButton = mtbExceptionExit;
  }

  @NonNull
  public static ExceptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns the root unattached and without parent layout params.
    return ViewDataBinding.<ExceptionActivityBinding>inflateInternal(inflater, R.layout.activity_exception, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
