/*
 * Exposes the reservation change dialog's two buttons and their two content texts as fields. The
 * constructor also receives the dialog image and title view but keeps only these four.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReservationModifyDialogBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;

    public final MaterialButton changeButton;

    public final TextView cancelContentText;

    public final TextView changeContentText;

    /**
     * The parameter order fixes how the implementation must cast its slots: cancelButton arrives
     * from slot 6 and changeButton from slot 5.
     */
    public ReservationModifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivReservationModifyDialog, MaterialButton cancelButton,
                                          MaterialButton changeButton, TextView cancelContentText,
                                          TextView changeContentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
        this.cancelContentText = cancelContentText;
        this.changeContentText = changeContentText;
    }
}
