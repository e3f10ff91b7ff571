/*
 * The adapter keeps its own copy of the product rows, which setProducts refills. Each holder is
 * built with the shared Glide manager, click listener and clickability flag. Every bind reads the
 * selected id from PreferenceStore again, so the check mark follows a newly stored value only once
 * rows are rebound, for example after setProducts calls notifyDataSetChanged.
 */
package app.treatmentlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.PreferenceStore;
import app.codec.PriceFormatter;
import app.databinding.TreatmentProductBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.Products;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nested product list of an expanded category (CategoryAdapter). A row shows the name, running
 * time, price and the representative mark; the check mark shows on the product whose id was last
 * stored as "selectedId" (ProductViewHolder's click stores it).
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final com.bumptech.glide.RequestManager glide;
    public final Function1<Object, Unit> productAnyListener;
    public final boolean productClickable;
    /**
     * Owned by the adapter: setProducts copies the given elements in, so later changes to the
     * caller's list do not show until the next call.
     */
    public final ArrayList<Products> products;

    public ProductAdapter(com.bumptech.glide.RequestManager glide, Function1<Object, Unit> productAnyListenerOn,
                          boolean productClickable) {
        Intrinsics.checkNotNullParameter(productAnyListenerOn, "productAnyListenerOn");
        this.glide = glide;
        this.productAnyListener = productAnyListenerOn;
        this.productClickable = productClickable;
        this.products = new ArrayList<>();
    }

    /** Replaces the rows; a null list empties them. */
    public void setProducts(List<Products> list) {
        this.products.clear();
        if (list != null) {
            this.products.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TreatmentProductBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.holder_treatment_products, parent, false);
        // Every row uses this one holder type, and onBindViewHolder relies on that when it casts
        // to ProductViewHolder.
        return new ProductViewHolder(glide, binding, productAnyListener, productClickable);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TreatmentProductBinding binding = ((ProductViewHolder) holder).binding;
        Products item = products.get(position);
        binding.setProducts(item);
        // A null name and an empty name both become the empty string.
        binding.tvItemTreatmentProductName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Running time in minutes with the unit suffix, e.g. 30 becomes "30분".
        binding.tvItemTreatmentProductTime.setText(item.getRunningTime() + "분");
        binding.tvItemTreatmentProductPrice.setText(PriceFormatter.format(item.getPrice()));
        binding.ivItemTreatmentProductRepresent.setVisibility(item.isRepresent() ? View.VISIBLE : View.GONE);
        // With nothing stored, -1 is compared, e.g. products with ids 5 and 7 both differ and both
        // marks stay hidden.
        long selectedId = PreferenceStore.preferences.getLong("selectedId", -1L);
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout is the same
        // whether or not it is selected.
        binding.ivItemTreatmentProduct.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public long getItemId(int position) {
        // The position, as CategoryAdapter and ChipAdapter do.
        return position;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
