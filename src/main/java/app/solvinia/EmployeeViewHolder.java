package app.solvinia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmployeeItemBindingBase;
import app.solvinia.EmployeeSelectListener;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

/**
 * This class represents the ViewHolder for individual employee items in a RecyclerView.
 *
 * @property binding The view binding for the employee item.
 * @property fragment The SolviNiaFragment associated with this view holder.
 * @property selectListener The listener for employee selection events.
 * @property position The position value passed in by the adapter.
 */
public final class EmployeeViewHolder extends RecyclerView.ViewHolder {

    public final EmployeeItemBindingBase binding;
    /**
     * fragment and selectListener may be null. The adapter skips its bind job when fragment is
     * null.
     */
    public final SolviNiaFragment fragment;
    public final EmployeeSelectListener selectListener;
    /**
     * This is fixed when the holder is created, from the adapter's getItemCount() - 1, and is not updated
     * when the holder is rebound.
     */
    public final int position;

    /**
     * Constructs a new EmployeeViewHolder.
     *
     * @param binding The view binding for the employee item.
     * @param fragment The SolviNiaFragment associated with this view holder.
     * @param selectListener The listener for employee selection events.
     * @param position The position value passed in by the adapter.
     */
    public EmployeeViewHolder(@NonNull EmployeeItemBindingBase binding,
                              @Nullable SolviNiaFragment fragment,
                              @Nullable EmployeeSelectListener selectListener,
                              int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        this.selectListener = selectListener;
        this.position = position;
    }
}
