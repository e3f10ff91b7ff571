/*
 * Click handler for the two buttons of an active reservation item, forwarding the reservation
 * currently bound to the holder to the adapter's listener.
 */
package app.reservation;

import android.view.View;

import com.belvelia.gongbizb2c.repository.model.DataReservations;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationClickListener implements View.OnClickListener {
    // 0 이면 첫 번째 동작, 그 외에는 두 번째 동작을 호출
    public final int index;
    public final ReservationAdapter.ActiveViewHolder holder;

    public ReservationClickListener(ReservationAdapter.ActiveViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly, so any other index, not just 1, triggers the secondary
        // action.
        switch(index) {
            case 0: {
                ReservationAdapter.ActiveViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Read at click time, so a recycled holder reports its latest item.
                DataReservations.DataReservation data = viewHolder.binding.reservation;
                // The binding holds no reservation until one is bound, and a click before that
                // does nothing.
                if (data != null) {
                    viewHolder.listener.onPrimaryClick(data);
                }
                return;
            }
            default: {
                ReservationAdapter.ActiveViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                DataReservations.DataReservation data = viewHolder.binding.reservation;
                if (data != null) {
                    viewHolder.listener.onSecondaryClick(data);
                }
                return;
            }
        }
    }
}
