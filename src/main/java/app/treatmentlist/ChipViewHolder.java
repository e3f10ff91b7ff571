/*
 * Chip holder for ChipAdapter that keeps the inflated text binding and the adapter's listener, and
 * rejects a null listener when it is built.
 */
package app.treatmentlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final TextOnlyBaseBinding binding;
    public final Function1<Object, Unit> anyListener;

    public ChipViewHolder(TextOnlyBaseBinding binding, Function1<Object, Unit> anyListenerOn) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(anyListenerOn, "anyListenerOn");
        this.binding = binding;
        this.anyListener = anyListenerOn;
    }
}
