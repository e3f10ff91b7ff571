/*
 * Click handler for one time chip. It first copies the fragment's current employee id and selected
 * time into the refs shared with the adapter's bind, with 0 and "" when there is no fragment. If
 * those match this chip's employee and time, it reports a cleared selection. Otherwise it reports
 * this chip's time, employee id and name to the EmployeeSelectListener, then passes a position to
 * the holder's onPositionSelected callback.
 */
package app.solvinia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.click.TextUtilsKt;
import app.databinding.TextOnlyBaseBinding;
import app.solvinia.EmployeeSelectListener;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

public final class ChipClickListener implements View.OnClickListener {
    /**
     * These refs are created per bind by EmployeeChipAdapter and are overwritten on each click.
     */
    public final Ref.LongRef beforeEmployeeId;
    @NonNull public final ChipViewHolder holder;
    public final Ref.ObjectRef<String> beforeEmployeeTime;
    public final long employeeId;
    public final String item;
    @NonNull public final TextOnlyBaseBinding binding;
    @NonNull public final String employeeName;

    public ChipClickListener(Ref.LongRef beforeEmployeeId, @NonNull ChipViewHolder holder, Ref.ObjectRef<String> beforeEmployeeTime, long employeeId, String item, @NonNull TextOnlyBaseBinding binding, @NonNull String employeeName) {
        this.beforeEmployeeId = beforeEmployeeId;
        this.holder = holder;
        this.beforeEmployeeTime = beforeEmployeeTime;
        this.employeeId = employeeId;
        this.item = item;
        this.binding = binding;
        this.employeeName = employeeName;
    }

    @Override
    public final void onClick(View it) {
        SolviNiaFragment fragment = holder.fragment;
        beforeEmployeeId.element = fragment == null ? 0L : fragment.employeeId;

        String selectedTime = fragment == null ? null : fragment.selectedTime;
        if (selectedTime == null) {
            // The return value is discarded. The literal on the next line is what gets stored.
            TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
            selectedTime = "";
        }
        beforeEmployeeTime.element = selectedTime;

        // A click on the already selected chip clears the selection
        if (beforeEmployeeId.element == employeeId
                && selectedTime.equals(item)) {
            EmployeeSelectListener selectListener = holder.selectListener;
            if (selectListener != null) {
                StringCompanionObject empty = StringCompanionObject.INSTANCE;
                TextUtilsKt.getEmptyText(empty);
                TextView messageText = binding.messageText;
                TextUtilsKt.getEmptyText(empty);
                // Clearing still passes this chip's messageText, but with an empty time, id 0 and
                // an empty name.
                selectListener.onEmployeeSelected("", messageText, 0L, "");
            }
            // Clearing reports position 0 and selecting reports holder.getAdapterPosition(). Both calls run even
            // when no listener is set.
            holder.onPositionSelected.invoke(0);
        } else {
            EmployeeSelectListener selectListener = holder.selectListener;
            if (selectListener != null) {
                // For example, employeeId 7 and item "10:00" report "10:00" with id 7 and
                // employeeName.
                selectListener.onEmployeeSelected(item, binding.messageText, employeeId, employeeName);
            }
            holder.onPositionSelected.invoke(holder.getAdapterPosition());
        }
    }
}
