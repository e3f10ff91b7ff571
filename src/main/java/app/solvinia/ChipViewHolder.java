/*
 * Holder for one chip row that carries the fragment, the optional select listener and a position
 * callback. EmployeeChipAdapter reads these during bind, and ChipClickListener reads them on
 * click.
 */
package app.solvinia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBaseBinding;
import app.solvinia.EmployeeSelectListener;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChipViewHolder extends RecyclerView.ViewHolder {
    @NonNull public final TextOnlyBaseBinding binding;
    @Nullable public final SolviNiaFragment fragment;
    @Nullable public final EmployeeSelectListener selectListener;
    @NonNull public final Function1<Integer, Unit> onPositionSelected;

    public ChipViewHolder(@NonNull TextOnlyBaseBinding binding, @Nullable SolviNiaFragment fragment, @Nullable EmployeeSelectListener selectListener, @NonNull Function1<? super Integer, Unit> onPositionSelected) {
        // The binding's root view becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        this.selectListener = selectListener;
        // Unchecked cast that stores a callback accepting any supertype of Integer.
        this.onPositionSelected = (Function1<Integer, Unit>) onPositionSelected;
    }
}
