package app.solvinia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBaseBinding;
import app.listener.EmployeeSelectListener;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import nd.o_2;

import xd.l_2;

/**
 * Holder for one chip. fragment and selectListener may be null, while onPositionSelected is
 * required and is called on bind and on click.
 */
public final class ChipViewHolder extends RecyclerView.b0_2 {
    @NonNull public final TextOnlyBaseBinding binding;
    @Nullable public final SolviNiaFragment fragment;
    @Nullable public final EmployeeSelectListener selectListener;
    @NonNull public final l_2<Integer, o_2> onPositionSelected;

    public ChipViewHolder(@NonNull TextOnlyBaseBinding binding, @Nullable SolviNiaFragment fragment, @Nullable EmployeeSelectListener selectListener, @NonNull l_2<? super Integer, o_2> onPositionSelected) {
        super(binding.c);
        this.binding = binding;
        this.fragment = fragment;
        this.selectListener = selectListener;
        // The unchecked cast holds because onPositionSelected is only ever called with Integer
        // arguments.
        this.onPositionSelected = (l_2<Integer, o_2>) onPositionSelected;
    }
}
