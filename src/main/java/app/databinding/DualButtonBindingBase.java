/*
 * Base binding that exposes a layout's positive and negative Material buttons. Subclasses pass the
 * views they locate to the constructor, which forwards the binding component, the root and the
 * observed-field count to ViewDataBinding and keeps the two buttons as final fields set once here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBindingBase extends ViewDataBinding {
    public DualButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton positiveButton
        , com.google.android.material.button.MaterialButton negativeButton
        , android.widget.TextView textView
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public final com.google.android.material.button.MaterialButton positiveButton;

    public final com.google.android.material.button.MaterialButton negativeButton;
}
