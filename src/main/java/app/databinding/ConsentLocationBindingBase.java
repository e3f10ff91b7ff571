/*
 * Holds the views of a location-consent screen for direct access: a switch, a toolbar and a policy
 * text. The constructor receives five views from the generated subclass in a fixed order and keeps
 * these three as final fields. It declares no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentLocationBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swLocationInfo;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvPolicy;
    public ConsentLocationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat swLocationInfo
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView tvConsentLocationInfoContent
        , android.widget.TextView tvPolicy
        , android.widget.TextView tvSettingConsentLocationInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swLocationInfo = swLocationInfo;
        this.toolbar = toolbar;
        this.tvPolicy = tvPolicy;
    }
}
