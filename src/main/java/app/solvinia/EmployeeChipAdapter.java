/*
 * ListAdapter of time strings for one employee, shown as chips. onCreateViewHolder gives each
 * holder the fragment, the listener and a ScrollToPositionRef bound to this adapter. Each bind
 * sets the chip text and reads the fragment's current employee id and time into refs. When the
 * employee matches, it reports the holder position, and it styles the chip as selected only when
 * both the employee and the time match. It then installs a ChipClickListener that shares those
 * refs.
 */
package app.solvinia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.click.TextUtilsKt;
import app.databinding.TextOnlyBaseBinding;
import app.solvinia.EmployeeSelectListener;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

public final class EmployeeChipAdapter extends ListAdapter<String, ChipViewHolder> {

    /**
     * ScrollToPositionRef stores this on the fragment's recyclerViewState when it receives a valid
     * position.
     */
    public final RecyclerView.LayoutManager viewPool;
    public final SolviNiaFragment fragment;
    /**
     * The employee these chips belong to. It is compared with the fragment's employeeId on every
     * bind and click.
     */
    public final long selectedEmployeeId;
    @NonNull public final String employeeName;
    @Nullable public final EmployeeSelectListener selectListener;

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        String item = getItem(position);

        final long selectedId = selectedEmployeeId;
        String empName = employeeName;

        // A null item is skipped, so the holder keeps its previous text, style and click listener.
        if (item != null) {
            TextOnlyBaseBinding binding = holder.binding;
            binding.messageText.setText(item);

            Ref.LongRef beforeEmployeeId = new Ref.LongRef();
            SolviNiaFragment holderFragment = holder.fragment;
            // The values are wrapped in LongRef and ObjectRef because ChipClickListener overwrites them on
            // each click. A null fragment seeds them with 0 and "".
            beforeEmployeeId.element = holderFragment == null ? 0L : holderFragment.employeeId;

            Ref.ObjectRef<String> beforeEmployeeTime = new Ref.ObjectRef<>();
            String selectedTime = holderFragment == null ? null : holderFragment.selectedTime;
            if (selectedTime == null) {
                TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
                selectedTime = "";
            }
            beforeEmployeeTime.element = selectedTime;

            // When the fragment's employee is this adapter's employee, onPositionSelected runs
            // with holder.getAdapterPosition() on every bind, even if this chip's time does not match.
            if (beforeEmployeeId.element == selectedId)
                holder.onPositionSelected.invoke(holder.getAdapterPosition());

            Context context = binding.getRoot().getContext();
            long currentId = beforeEmployeeId.element;
            String currentTime = beforeEmployeeTime.element;
            TextView messageText = binding.messageText;
            // Styling is skipped entirely when the root view has no context.
            if (context != null) {
                // Highlight the chip that matches the fragment's current employee and time
                if (currentId == selectedId && currentTime.equals(item)) {
                    // With no fragment, resource 0 is passed, which removes the background, and
                    // the text color becomes 0.
                    messageText.setBackgroundResource(holderFragment == null ? 0 : holderFragment.getSelectedButtonBackground());
                    messageText.setTextColor(holderFragment == null ? 0 : holderFragment.getWhiteColor());
                    if (null != holderFragment)
                        holderFragment.setNotAvailableView(messageText);
                } else {
                    messageText.setBackgroundResource(holderFragment == null ? 0 : holderFragment.getNormalButtonBackground());
                    messageText.setTextColor(holderFragment == null ? 0 : holderFragment.getBlackColor());
                }
            }

            if (holder.selectListener == null) {
                // Runs after the styling above, so a chip without a listener always shows this
                // gray stroke, whether or not it is selected.
                binding.messageText.setBackgroundResource(R.drawable.bg_line_gray_stroke_1dp_radius_20dp);
            }

            // A new listener is set on each bind and holds this bind's refs. Rebinding replaces
            // it.
            binding.getRoot().setOnClickListener(new ChipClickListener(
                    beforeEmployeeId, holder, beforeEmployeeTime, selectedId, item, binding, empName));
        }
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextOnlyBaseBinding binding = (TextOnlyBaseBinding) DataBindingUtil.inflate(inflater, R.layout.holder_chip_radius20, parent, false);

        return new ChipViewHolder(
                binding,
                fragment,
                selectListener,
                new ScrollToPositionRef(this)
        );
    }

    public EmployeeChipAdapter(RecyclerView.LayoutManager viewPool, SolviNiaFragment fragment, long selectedEmployeeId, @NonNull String employeeName, @Nullable EmployeeSelectListener selectListener) {
        super(new StringDiffCallback());
        this.viewPool = viewPool;
        this.fragment = fragment;
        this.selectedEmployeeId = selectedEmployeeId;
        this.employeeName = employeeName;
        this.selectListener = selectListener;
    }

    public static final class StringDiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Identity and content are both plain string equality, so a changed time looks like a
            // removal plus an insertion.
            return oldItem.equals(newItem);
        }
        
        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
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
    public long getItemId(int position) {
        // The ID is the position, so the same string gets a different ID when its position
        // changes.
        return position;
    }
}
