/*
 * One Observer type serves three streams of the canceled-reservations fragment. The kind chosen at
 * construction decides how onChanged casts its value, so each instance must be registered only on
 * the matching stream, or the cast fails. It reads the binding and the owner's shopName and
 * navController at callback time, not at construction.
 */
package app.reservation.canceled;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;
import com.belvelia.gongbizb2c.repository.paging.Status;

import app.databinding.ReservationStateCanceledBinding;
import app.reservation.ReservationAdapter;
import app.util.MessageUtils;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

/**
 * One observer for three streams of the canceled list, chosen by kind: 0 the paged list, 1 the
 * network state, 2 the shop detail (call guide).
 */
public final class CanceledObserver implements Observer<Object> {
    public final ReservationStateCanceledFragment owner;
    /**
     * 0 and 1 pick the first two branches; every other value falls to the default branch and is
     * treated as shop detail.
     */
    public final int kind;

    public CanceledObserver(ReservationStateCanceledFragment fragment, int kind) {
        this.owner = fragment;
        this.kind = kind;
    }

    private ReservationStateCanceledBinding binding() {
        return (ReservationStateCanceledBinding) owner.getBinding();
    }

    @Override
    public void onChanged(Object it) {
        switch (kind) {
            case 0: {
                RecyclerView.Adapter<?> adapter = binding().recyclerView.getAdapter();
                if (adapter != null) {
                    ((ReservationAdapter) ((AlphaInAnimationAdapter) adapter).getWrappedAdapter()).submitList((PagedList) it);
                }
                return;
            }
            case 1: {
                NetworkState networkState = (NetworkState) it;
                // The refresh spinner stops on every state update, success or failure.
                binding().refreshLayout.setRefreshing(false);
                if (networkState.getStatus() == Status.FAILED) {
                    MessageUtils.showMessage(owner, networkState.getMsg());
                }
                // Only START_EMPTY switches to the empty view; other paginations leave the
                // visibility as it is.
                if (networkState.getPagination() == Pagination.START_EMPTY) {
                    binding().container.setVisibility(View.VISIBLE);
                    binding().recyclerView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                DataShopDetail data = (DataShopDetail) it;
                String contactNumber = data.getContactNumber();
                // The contact is also kept on the fragment; shopName was stored by the row click
                // before the detail request, so both values reach the call guide dialog.
                owner.shopContact = contactNumber;
                Bundle args = new Bundle();
                args.putString("shopName", owner.shopName);
                args.putString("shopContact", contactNumber);
                owner.navController.navigate(R.id.action_main_to_shopOnlyCallGuideDialog, args);
            }
        }
    }
}
