/*
 * Exposes four views of the canceled-reservations screen as fields: the refresh layout and its
 * list, and the container with its retry button. The three text views passed to the constructor
 * are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ReservationStateCanceledBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final MaterialButton retryButton;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The implementation fills these parameters from its slots, for example retryButton from slot
     * 7 and refreshLayout from slot 1.
     */
    public ReservationStateCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout container, MaterialButton retryButton,
                                           RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                           TextView bottomContentText, TextView emojiText, TextView topContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
