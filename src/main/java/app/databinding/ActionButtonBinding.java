/*
 * Holds a typed reference to the action button of an inflated layout, and hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ActionButtonBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnAction;

    public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , android.widget.TextView tvAction
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
    }
}
