package app.solvinia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.click.TextUtilsKt;
import app.databinding.TextOnlyBaseBinding;
import app.listener.EmployeeSelectListener;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import yd.t_2;
import yd.u_2;
import yd.x_2;

/**
 * A tap selects this chip's item for employeeId, or clears the selection when this chip is already
 * the selected one.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final t_2 beforeEmployeeId;
    @NonNull public final ChipViewHolder holder;
    public final u_2<String> beforeEmployeeTime;
    public final long employeeId;
    public final String item;
    @NonNull public final TextOnlyBaseBinding binding;
    @NonNull public final String employeeName;

    public ChipClickListener(t_2 beforeEmployeeId, @NonNull ChipViewHolder holder, u_2<String> beforeEmployeeTime, long employeeId, String item, @NonNull TextOnlyBaseBinding binding, @NonNull String employeeName) {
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
        // Fragment state is read again at click time, not taken from bind time. A null fragment
        // reads as id 0 and time "".
        beforeEmployeeId.r = fragment == null ? 0L : fragment.employeeId;

        String selectedTime = fragment == null ? null : fragment.selectedTime;
        if (selectedTime == null) {
            TextUtilsKt.getEmptyText(x_2.a);
            selectedTime = "";
        }
        beforeEmployeeTime.r = selectedTime;

        // A click on the already selected chip clears the selection
        if (beforeEmployeeId.r == employeeId
                && selectedTime.equals(item)) {
            EmployeeSelectListener selectListener = holder.selectListener;
            if (selectListener != null) {
                x_2 empty = x_2.a;
                TextUtilsKt.getEmptyText(empty);
                TextView messageText = binding.messageText;
                TextUtilsKt.getEmptyText(empty);
                // Clearing sends an empty item, id 0 and an empty name, together with the tapped
                // view.
                selectListener.onEmployeeSelected("", messageText, 0L, "");
            }
            // Clearing reports position 0 and selecting reports holder.e(). Both calls run even
            // when no listener is set.
            holder.onPositionSelected.l(0);
        } else {
            EmployeeSelectListener selectListener = holder.selectListener;
            if (selectListener != null) {
                selectListener.onEmployeeSelected(item, binding.messageText, employeeId, employeeName);
            }
            holder.onPositionSelected.l(holder.e());
        }
    }
}
