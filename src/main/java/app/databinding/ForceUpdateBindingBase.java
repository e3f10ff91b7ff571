/*
 * Abstract base for a forced-update dialog binding. It keeps a cancel button, a confirm button and
 * a message text, all received from a subclass constructor. It declares setters for two variables,
 * the version string and the dialog object, whose handling is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ForceUpdateBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton forceUpdateCancelBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton forceUpdateConfirmBtn;
    @NonNull
    public final android.widget.TextView forceUpdateMessage;
    /**
     * Public holders for the two declared variables. Both start null until a value is assigned.
     */
    public com.belvelia.gongbizb2c.dialog.ForceUpdateDialog mDialog;
    public String mVersion;
    public ForceUpdateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton forceUpdateCancelBtn
        , com.google.android.material.button.MaterialButton forceUpdateConfirmBtn
        , android.widget.TextView forceUpdateMessage
    ) {
        // The superclass is constructed before any view field is assigned, so these fields are not
        // yet set during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.forceUpdateCancelBtn = forceUpdateCancelBtn;
        this.forceUpdateConfirmBtn = forceUpdateConfirmBtn;
        this.forceUpdateMessage = forceUpdateMessage;
    }
    public abstract void setVersion(@Nullable java.lang.String version);
    public abstract void setDialog(@Nullable com.belvelia.gongbizb2c.dialog.ForceUpdateDialog dialog);
}
