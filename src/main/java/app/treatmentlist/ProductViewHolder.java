package app.treatmentlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TreatmentProductBinding;
import app.solvinia.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one product row. It keeps glide, the product listener and the clickable flag. The
 * listener must be non-null.
 */
public final class ProductViewHolder extends RecyclerView.b0_2 {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final TreatmentProductBinding binding;
    public final com.bumptech.glide.i_2 glide;
    public final Function1<Object, Unit> productAnyListener;
    public final boolean clickable;

    public ProductViewHolder(com.bumptech.glide.i_2 glide, TreatmentProductBinding binding,
                      Function1<Object, Unit> productAnyListenerOn, boolean clickable) {
        super(binding.c);
        Intrinsics.checkNotNullParameter(productAnyListenerOn, "productAnyListenerOn");
        this.glide = glide;
        this.binding = binding;
        this.productAnyListener = productAnyListenerOn;
        this.clickable = clickable;

        binding.c.setClickable(!this.clickable);
        binding.c.setOnClickListener(new ClickHandler(this));
    }
}
