/*
 * Abstract base for a reservation list screen binding. It keeps four views passed once by a
 * subclass constructor: a done button, a gallery image list, the main list and a toolbar. It
 * declares no variables and leaves the rebind methods to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationListBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnReservationlistDone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReservationlistGalleryImages;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReservationlistList;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tbReservationlist;
    public ReservationListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnReservationlistDone
        , androidx.recyclerview.widget.RecyclerView rvReservationlistGalleryImages
        , androidx.recyclerview.widget.RecyclerView rvReservationlistList
        , com.google.android.material.appbar.MaterialToolbar tbReservationlist
    ) {
        // The superclass is constructed before the view fields are set, so they are not yet
        // available during that call.
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are final, so each stays tied to the view passed in for the binding's
        // lifetime.
        this.btnReservationlistDone = btnReservationlistDone;
        this.rvReservationlistGalleryImages = rvReservationlistGalleryImages;
        this.rvReservationlistList = rvReservationlistList;
        this.tbReservationlist = tbReservationlist;
    }
}
