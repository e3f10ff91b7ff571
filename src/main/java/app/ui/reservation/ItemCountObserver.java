/*
 * Reverses the empty state that ShopObserver.handleNetworkState sets for START_EMPTY. It reads the
 * owner fragment's binding as RefreshListBindingBase.
 */
package app.ui.reservation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBindingBase;

/**
 * Shows the list and hides the empty view once items are inserted.
 */
public final class ItemCountObserver extends RecyclerView.AdapterDataObserver {
    public final ShopDetailFragment2 owner;

    public ItemCountObserver(ShopDetailFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Inserting zero items changes nothing. Removals are not handled, so the list stays
        // visible after it empties.
        if (itemCount > 0) {
            ((RefreshListBindingBase) owner.getBinding()).layoutRoot.setVisibility(View.GONE);
            ((RefreshListBindingBase) owner.getBinding()).recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
