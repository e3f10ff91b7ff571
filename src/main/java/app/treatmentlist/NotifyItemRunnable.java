/*
 * Runnable that redraws one chip by calling notifyItemChanged(position) on its target, which must
 * be a ChipAdapter or the cast throws when run.
 */
package app.treatmentlist;

import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;

public final class NotifyItemRunnable implements Runnable {
    public final Object target;
    public final int position;

    public NotifyItemRunnable(Object target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;
        ((ChipAdapter)this.target).notifyItemChanged(position);
    }
}
