package app.solvinia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.v_2;

import app.databinding.EmployeeItemBindingBase;
import app.listener.EmployeeSelectListener;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.Employee;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

/**
 * Adapter class for managing a list of Employee objects in a RecyclerView.
 *
 * @property fragment The fragment associated with the adapter.
 * @property selectListener The listener for employee selection events.
 *
 * @constructor Creates an instance of EmployeeAdapter.
 */
public final class EmployeeAdapter extends v_2<Employee, EmployeeViewHolder> {

    public final EmployeeSelectListener selectListener;
    public final SolviNiaFragment fragment;

    /**
     * Creates and inflates the view for each employee in the RecyclerView.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type of the new View.
     * @return EmployeeViewHolder representing the inflated view.
     */
    @NonNull
    @Override
    public EmployeeViewHolder i(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EmployeeItemBindingBase binding = (EmployeeItemBindingBase) ViewDataBinding.h(inflater, R.layout.holder_employee, parent, false, null);

        // The last argument is c() - 1 read when the holder is created, not the position it later
        // binds. A recycled holder keeps that value.
        return new EmployeeViewHolder(binding, fragment, selectListener, c() - 1);
    }

    /**
     * Binds an Employee object to an EmployeeViewHolder.
     *
     * @param holder The EmployeeViewHolder to bind data to.
     * @param position The position of the data in the adapter.
     */
    @Override
    public void h(@NonNull EmployeeViewHolder holder, int position) {
        // The position must be in range for d.f. A null item is skipped and the holder keeps its
        // previous content.
        Employee employee = d.f.get(position);
        if (employee != null) {
            EmployeeItemBindingBase binding = holder.binding;
            binding.setEmployee(employee);
            binding.f();

            CharSequence data = binding.nameText.getText();
            // When ng.k_2.V returns false for the text and "담당자", the text gets a prefix, e.g. "A"
            // becomes "담당자 : A".
            if (!ng.k_2.V(data, "담당자", false, 2)) {
                String nameText = "담당자 : " + data;
                binding.nameText.setText(nameText);
            }

            SolviNiaFragment holderFragment = holder.fragment;
            if (holderFragment != null) {
                // HolderEmployeeBindJob is started only when the holder has a fragment. With a
                // null fragment no job runs for this bind.
                df.z_2.p(holderFragment, null, null, new HolderEmployeeBindJob(binding, holder, employee, null), 3, null);
            }
        }
    }

    public EmployeeAdapter(@Nullable SolviNiaFragment fragment, @Nullable EmployeeSelectListener selectListener) {
        super(new EmployeeDiffCallback());
        this.fragment = fragment;
        this.selectListener = selectListener;
    }

    /**
     * Item callback comparing Employee objects by id and by content.
     */
    public static final class EmployeeDiffCallback extends o_2.e_2<Employee> {
        @Override
        public boolean b(@NonNull Employee oldItem, @NonNull Employee newItem) {
            // Two items are the same entry when their employee ids match. Content changes are then
            // detected by Employee.equals.
            return oldItem.getEmployeeId() == newItem.getEmployeeId();
        }

        @Override
        public boolean a(@NonNull Employee oldItem, @NonNull Employee newItem) {
            return oldItem.equals(newItem);
        }
    }

    /**
     * Provides an ID for each Employee object in the adapter.
     *
     * @param position The position of the item in the adapter.
     * @return The position used as the item's ID.
     */
    @Override
    public long d(int position) {
        // Ids are positions, so an item that moves gets a different id.
        return position;
    }
}
