package app.solvinia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.v_2;

import app.click.TextUtilsKt;
import app.databinding.TextOnlyBaseBinding;
import app.listener.EmployeeSelectListener;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import yd.t_2;
import yd.u_2;
import yd.x_2;

/**
 * Chip list of strings. Each chip is compared with the fragment's selectedTime and employeeId to
 * decide its highlight.
 */
public final class EmployeeChipAdapter extends v_2<String, ChipViewHolder> {

    public final RecyclerView.m_2 viewPool;
    public final SolviNiaFragment fragment;
    public final long selectedEmployeeId;
    @NonNull public final String employeeName;
    @Nullable public final EmployeeSelectListener selectListener;

    @Override
    public void h(@NonNull ChipViewHolder holder, int position) {
        String item = d.f.get(position);

        // Every chip in this adapter shares the same selectedEmployeeId and employeeName.
        final long selectedId = selectedEmployeeId;
        String empName = employeeName;

        if (item != null) {
            TextOnlyBaseBinding binding = holder.binding;
            binding.messageText.setText(item);

            t_2 beforeEmployeeId = new t_2();
            SolviNiaFragment holderFragment = holder.fragment;
            // The values are wrapped in t_2 and u_2 because ChipClickListener overwrites them on
            // each click. A null fragment seeds them with 0 and "".
            beforeEmployeeId.r = holderFragment == null ? 0L : holderFragment.employeeId;

            u_2<String> beforeEmployeeTime = new u_2<>();
            String selectedTime = holderFragment == null ? null : holderFragment.selectedTime;
            if (selectedTime == null) {
                TextUtilsKt.getEmptyText(x_2.a);
                selectedTime = "";
            }
            beforeEmployeeTime.r = selectedTime;

            // When the fragment's employee is this adapter's employee, onPositionSelected runs
            // with holder.e() on every bind, even if this chip's time does not match.
            if (beforeEmployeeId.r == selectedId)
                holder.onPositionSelected.l(holder.e());

            Context context = binding.c.getContext();
            long currentId = beforeEmployeeId.r;
            String currentTime = beforeEmployeeTime.r;
            TextView messageText = binding.messageText;
            // Colours are set only when the root view has a context. Otherwise the holder keeps
            // the styling from its previous bind.
            if (context != null) {
                // Highlight the chip that matches the fragment's current employee and time
                if (currentId == selectedId && currentTime.equals(item)) {
                    messageText.setBackgroundResource(holderFragment == null ? 0 : holderFragment.blackRippleRes);
                    messageText.setTextColor(holderFragment == null ? 0 : holderFragment.whiteColor);
                    // Only a matching chip is stored as selectedChipView. A non-matching bind
                    // leaves the stored view unchanged.
                    if (null != holderFragment)
                        holderFragment.selectedChipView = messageText;
                } else {
                    messageText.setBackgroundResource(holderFragment == null ? 0 : holderFragment.whiteStrokeRippleRes);
                    messageText.setTextColor(holderFragment == null ? 0 : holderFragment.blackColor);
                }
            }

            if (holder.selectListener == null) {
                // Without a listener this gray stroke replaces the background set above on every
                // chip, including the selected one. The text colour set above stays.
                binding.messageText.setBackgroundResource(R.drawable.bg_line_gray_stroke_1dp_radius_20dp);
            }

            // A new listener is created on each bind so that it captures this bind's item and
            // holder.
            binding.c.setOnClickListener(new ChipClickListener(
                    beforeEmployeeId, holder, beforeEmployeeTime, selectedId, item, binding, empName));
        }
    }

    @NonNull
    @Override
    public ChipViewHolder i(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextOnlyBaseBinding binding = (TextOnlyBaseBinding) ViewDataBinding.h(inflater, R.layout.holder_chip_radius20, parent, false, null);

        // Every holder gets its own ScrollToPositionRef bound to this adapter.
        return new ChipViewHolder(
                binding,
                fragment,
                selectListener,
                new ScrollToPositionRef(this)
        );
    }

    public EmployeeChipAdapter(RecyclerView.m_2 viewPool, SolviNiaFragment fragment, long selectedEmployeeId, @NonNull String employeeName, @Nullable EmployeeSelectListener selectListener) {
        super(new StringDiffCallback());
        this.viewPool = viewPool;
        this.fragment = fragment;
        this.selectedEmployeeId = selectedEmployeeId;
        this.employeeName = employeeName;
        this.selectListener = selectListener;
    }

    /**
     * A string is both its identity and its content, so a changed string shows up as a removal
     * plus an insertion.
     */
    public static final class StringDiffCallback extends o_2.e_2<String> {

        @Override
        public boolean b(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
        
        @Override
        public boolean a(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    }

    /**
     * Method to provide an ID for each item in the adapter.
     *
     * @param position The position of the item.
     * @return The position used as the item's ID.
     */
    @Override
    public long d(int position) {
        // Ids are positions, so an item that moves gets a different id.
        return position;
    }
}
