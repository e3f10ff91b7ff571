/*
 * One Observer class serves three LiveData streams of ShopDetailFragment2, chosen by kind. Kind 0
 * submits a paged reservation list. Kind 1 handles network state. Any other value opens the call
 * guide for a loaded shop detail. onChanged casts the value to the type its kind expects, so
 * registering with the wrong kind throws ClassCastException. The handlers read and write the
 * owner's binding, shopName, shopContact and navController.
 */
package app.ui.reservation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;
import com.belvelia.gongbizb2c.repository.paging.Status;

import app.databinding.RefreshListBindingBase;

import app.reservation.ReservationAdapter;

import app.util.MessageUtils;

import kotlin.jvm.internal.Intrinsics;
public final class ShopObserver implements Observer {
    public final ShopDetailFragment2 owner;
    public final int kind;

    public ShopObserver(ShopDetailFragment2 fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    public void showReservations(PagedList pagedList) {
        // The adapter is cast to AlphaInAnimationAdapter, and the list goes to the
        // ReservationAdapter it wraps. With no adapter the list is dropped.
        RecyclerView.Adapter adapter = ((RefreshListBindingBase) owner.getBinding()).recyclerView.getAdapter();
        if (adapter != null) {
            ((ReservationAdapter) ((jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter) adapter).getWrappedAdapter()).submitList(pagedList);
        }
    }

    /**
     * The refresh spinner is stopped for every status, including successes.
     */
    public void handleNetworkState(NetworkState networkState) {
        ((RefreshListBindingBase) owner.getBinding()).swipeRefresh.setRefreshing(false);
        // The failure check and the empty check are independent, so a failed first load can show
        // both the message and the empty layout.
        if (networkState.getStatus() == Status.FAILED) {
            MessageUtils.showMessage(this.owner, networkState.getMsg());
        }
        // ItemCountObserver shows the list again once items are inserted.
        if (networkState.getPagination() == Pagination.START_EMPTY) {
            ((RefreshListBindingBase) owner.getBinding()).layoutRoot.setVisibility(View.VISIBLE);
            ((RefreshListBindingBase) owner.getBinding()).recyclerView.setVisibility(View.GONE);
        }
    }

    public void showCallGuide(DataShopDetail data) {
        String contactNumber = data.getContactNumber();
        // The contact is stored even when navigation is skipped.
        this.owner.shopContact = contactNumber;
        NavController nav = this.owner.navController;
        if (nav != null) {
            String shopName = this.owner.shopName;
            // shopName comes from the last non-chat primary click in ReservationActionListener,
            // and a null value throws here.
            Intrinsics.checkNotNullParameter(shopName, "shopName");
            Intrinsics.checkNotNullParameter(contactNumber, "shopContact");
            Bundle args = new Bundle();
            args.putString("shopName", shopName);
            args.putString("shopContact", contactNumber);
            nav.navigate(R.id.action_main_to_shopOnlyCallGuideDialog, args);
        }
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                this.showReservations(
                        (PagedList) it);
                return;
            case 1:
                this.handleNetworkState(
                        (NetworkState) it);
                return;
            // Covers every kind other than 0 and 1.
            default:
                this.showCallGuide(
                        (DataShopDetail) it);
        }
    }
}
