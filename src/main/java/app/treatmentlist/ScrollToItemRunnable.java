/*
 * Runnable that redraws one category row and then scrolls the fragment's main list to that same
 * position. The adapter must be a CategoryAdapter and the fragment's binding a
 * ReservationListBindingBase, or the casts throw when it runs.
 */
package app.treatmentlist;

import app.databinding.ReservationListBindingBase;

import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToItemRunnable implements Runnable {
    public final Object adapter;
    public final int position;
    public final ShopTreatmentListFragment fragment;

    public ScrollToItemRunnable(Object adapter, int position, ShopTreatmentListFragment fragment) {
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(
                (Object)this.fragment, "this$0"
        );
        ((CategoryAdapter)this.adapter).notifyItemChanged(
                this.position
        );
        ((ReservationListBindingBase)this.fragment.getBinding())
                .rvReservationlistList
                .scrollToPosition(
                        position
                );
    }
}
