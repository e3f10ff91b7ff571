package app.reservation.canceled;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReservationStateCanceledBinding;

/**
 * Shows the list and hides the empty view once items are inserted.
 */
public final class ReservationAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final ReservationStateCanceledFragment owner;

    public ReservationAdapterObserver(ReservationStateCanceledFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // CanceledObserver switches back to the empty view on START_EMPTY.
        if (itemCount > 0) {
            ReservationStateCanceledBinding binding = (ReservationStateCanceledBinding) owner.getBinding();
            binding.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
