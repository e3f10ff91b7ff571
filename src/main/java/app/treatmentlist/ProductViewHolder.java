/*
 * Product row holder that keeps the inflated binding, the Glide manager, the product listener and
 * a clickable flag. It attaches its click handler when it is built.
 */
package app.treatmentlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TreatmentProductBinding;
import app.solvinia.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final TreatmentProductBinding binding;
    public final com.bumptech.glide.RequestManager glide;
    public final Function1<Object, Unit> productAnyListener;
    public final boolean clickable;

    public ProductViewHolder(com.bumptech.glide.RequestManager glide, TreatmentProductBinding binding,
                      Function1<Object, Unit> productAnyListenerOn, boolean clickable) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(productAnyListenerOn, "productAnyListenerOn");
        this.glide = glide;
        this.binding = binding;
        this.productAnyListener = productAnyListenerOn;
        this.clickable = clickable;

        binding.getRoot().setClickable(!this.clickable);
        // The handler is attached once per holder rather than on each bind, and it receives the
        // holder itself instead of an item.
        binding.getRoot().setOnClickListener(new ClickHandler(this));
    }
}
