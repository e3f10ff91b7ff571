package app.solvinia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.EmployeeItemBindingBase;
import app.solvinia.EmployeeSelectListener;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.Employee;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Adapter class for managing a list of Employee objects in a RecyclerView.
 *
 * @property fragment The fragment associated with the adapter.
 * @property selectListener The listener for employee selection events.
 *
 * @constructor Creates an instance of EmployeeAdapter.
 */
public final class EmployeeAdapter extends ListAdapter<Employee, EmployeeViewHolder> {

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
    public EmployeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EmployeeItemBindingBase binding = (EmployeeItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.holder_employee, parent, false);

        // The last argument is getItemCount() - 1 read when the holder is created, not the position it later
        // binds. A recycled holder keeps that value.
        return new EmployeeViewHolder(binding, fragment, selectListener, getItemCount() - 1);
    }

    /**
     * Binds an Employee object to an EmployeeViewHolder.
     *
     * @param holder The EmployeeViewHolder to bind data to.
     * @param position The position of the data in the adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull EmployeeViewHolder holder, int position) {
        // The position must be in range for getItem. A null item is skipped and the holder keeps its
        // previous content.
        Employee employee = getItem(position);
        if (employee != null) {
            EmployeeItemBindingBase binding = holder.binding;
            binding.setEmployee(employee);
            binding.executePendingBindings();

            CharSequence data = binding.nameText.getText();
            // When StringsKt.startsWith returns false for the text and "담당자", the text gets a prefix, e.g. "A"
            // becomes "담당자 : A".
            if (!StringsKt.startsWith(data, "담당자", false)) {
                String nameText = "담당자 : " + data;
                binding.nameText.setText(nameText);
            }

            SolviNiaFragment holderFragment = holder.fragment;
            if (holderFragment != null) {
                // HolderEmployeeBindJob is started only when the holder has a fragment. With a
                // null fragment no job runs for this bind.
                BuildersKt.launch(holderFragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HolderEmployeeBindJob(binding, holder, employee, null));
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
    public static final class EmployeeDiffCallback extends DiffUtil.ItemCallback<Employee> {
        @Override
        public boolean areItemsTheSame(@NonNull Employee oldItem, @NonNull Employee newItem) {
            // Two items are the same entry when their employee ids match. Content changes are then
            // detected by Employee.equals.
            return oldItem.getEmployeeId() == newItem.getEmployeeId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Employee oldItem, @NonNull Employee newItem) {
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
    public long getItemId(int position) {
        // Ids are positions, so an item that moves gets a different id.
        return position;
    }
}
