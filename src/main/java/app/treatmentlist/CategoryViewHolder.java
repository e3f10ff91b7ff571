/*
 * Row holder for CategoryAdapter that keeps the inflated binding together with the Glide manager,
 * listeners and clickable flag. Binding an expanded row can then build its nested ProductAdapter
 * from the holder alone.
 */
package app.treatmentlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseEmployeeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final BaseEmployeeBinding binding;
    public final com.bumptech.glide.RequestManager glide;
    public final Function1<Object, Unit> anyListener;
    public final Function1<Object, Unit> productAnyListener;
    public final boolean productClickable;

    public CategoryViewHolder(com.bumptech.glide.RequestManager glide, BaseEmployeeBinding binding, Function1<Object, Unit> anyListenerOn,
                       Function1<Object, Unit> productAnyListenerOn, boolean productClickable) {
        super(binding.getRoot());
        // Both listeners are required, and a null one throws here before the holder can be used.
        Intrinsics.checkNotNullParameter(anyListenerOn, "anyListenerOn");
        Intrinsics.checkNotNullParameter(productAnyListenerOn, "productAnyListenerOn");
        this.glide = glide;
        this.binding = binding;
        this.anyListener = anyListenerOn;
        this.productAnyListener = productAnyListenerOn;
        this.productClickable = productClickable;
    }
}
