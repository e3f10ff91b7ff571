/*
 * Exposes the root layout and the okay button of a reservation-cancel-finished dialog. The
 * constructor also receives the title and content text views but stores only these two fields, and
 * no binding variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationCancelFinishBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnOkay;
    public ReservationCancelFinishBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , com.google.android.material.button.MaterialButton btnOkay
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnOkay = btnOkay;
    }
}
