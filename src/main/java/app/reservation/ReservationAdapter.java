/*
 * Paged RecyclerView adapter that shows each reservation with one of two layouts chosen by its
 * status. The layout resource id doubles as the view type, so getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree on the same two ids. Both holder types receive the adapter's
 * listener; the active holder wires two buttons to it through ReservationClickListener, while the
 * ended holder wires one button to ViewClickHandler. DIFF_CALLBACK lets the paged list compute
 * changes between page loads.
 */
package app.reservation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservations;

import app.databinding.AbstractReservationItemBinding;
import app.databinding.ItemReservationEndedBindingBase;

import app.dialog.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationAdapter extends PagedListAdapter<DataReservations.DataReservation, RecyclerView.ViewHolder> {
    /**
     * Passed unchanged to every holder created here, and each holder rejects null for it.
     */
    public final ReservationListener listener;

    /**
     * Receives the reservation bound to an active item when its primary or secondary button is
     * tapped.
     */
    public interface ReservationListener {
        void onPrimaryClick(DataReservations.DataReservation data);
        void onSecondaryClick(DataReservations.DataReservation data);
    }

    public ReservationAdapter(ReservationListener listener) {
        super(DIFF_CALLBACK);

        this.listener = listener;
    }

    /**
     * Items count as the same entry when their reservation ids match, and as unchanged when the
     * whole objects are equal, so an edited reservation with the same id is rebound in place
     * rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback<DataReservations.DataReservation> DIFF_CALLBACK = new DiffUtil.ItemCallback<DataReservations.DataReservation>() {
        @Override
        public boolean areContentsTheSame(DataReservations.DataReservation oldItem, DataReservations.DataReservation newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(
                    oldItem,
                    newItem
            );
        }

        @Override
        public boolean areItemsTheSame(DataReservations.DataReservation oldItem, DataReservations.DataReservation newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(
                    oldItem.getReservationId(),
                    newItem.getReservationId()
            );
        }
    };

    @Override
    public int getItemViewType(int position) {
        // getItem can return null for a placeholder not yet loaded; its status is then null, so it
        // falls to the ended layout.
        DataReservations.DataReservation data = getItem(position);
        String status = data == null ? null : data.getStatus();
        // 예약대기, 예약완료 상태만 진행 중 항목 레이아웃을 사용
        return Intrinsics.areEqual(status, "예약대기") ||
                Intrinsics.areEqual(status, "예약완료") ?
                R.layout.item_reservation
                :
                R.layout.item_reservation_ended;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than the active layout id gets the ended holder.
        if (viewType == R.layout.item_reservation) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AbstractReservationItemBinding binding =
                    AbstractReservationItemBinding.inflate(inflater, parent, false);
            ReservationListener listener = this.listener;
            return new ActiveViewHolder(binding, listener);
        }
        else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemReservationEndedBindingBase binding =
                    ItemReservationEndedBindingBase.inflate(inflater, parent, false);
            ReservationListener listener = this.listener;
            return new EndedViewHolder(binding, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Branches on the same status test that picked the holder class for this position, so each
        // cast matches the holder created for it.
        if (getItemViewType(position) == R.layout.item_reservation) {
            ActiveViewHolder viewHolder = (ActiveViewHolder)holder;
            DataReservations.DataReservation data = getItem(position);
            // A null placeholder item leaves the holder's previous binding in place.
            if (data != null) {
                viewHolder.binding.setReservation(data);
            }
        }
        else if (getItemViewType(position) == R.layout.item_reservation_ended) {
            EndedViewHolder viewHolder = (EndedViewHolder)holder;
            DataReservations.DataReservation data = getItem(position);
            if (data != null) {
                viewHolder.binding.setReservation(data);
            }
        }
    }

    /**
     * Holder for pending or confirmed reservations; its buttons read the reservation from the
     * binding when clicked, so they act on whatever item was last bound.
     */
    public static final class ActiveViewHolder extends RecyclerView.ViewHolder {
        public final AbstractReservationItemBinding binding;
        public final ReservationListener listener;

        public ActiveViewHolder(AbstractReservationItemBinding binding,
                                ReservationListener listener) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(listener, "listener");

            this.binding = binding;
            this.listener = listener;

            // Index 0 routes to onPrimaryClick and index 1 to onSecondaryClick.
            binding.primaryButton
                    .setOnClickListener(new ReservationClickListener(this, 0));

            binding.secondaryButton
                    .setOnClickListener(new ReservationClickListener(this, 1));
        }
    }

    /**
     * Holder for every other status, and for placeholder items, with a single action button.
     */
    public static final class EndedViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;

        public final ItemReservationEndedBindingBase binding;
        public final ReservationListener listener;

        public EndedViewHolder(ItemReservationEndedBindingBase binding,
                               ReservationListener listener) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(listener, "listener");

            this.binding = binding;
            this.listener = listener;

            binding.actionButton
                    .setOnClickListener(new ViewClickHandler(this));
        }
    }
}
