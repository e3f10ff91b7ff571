/*
 * Shows a list of Classifications as collapsible rows. Each row has a name and an up or down
 * arrow, and an expanded row shows its products in a nested list backed by a new ProductAdapter.
 * CategoryViewHolder carries this adapter's Glide manager, listeners and clickable flag to that
 * nested adapter. The categories list starts empty and is filled by the caller, and clicks go to a
 * ChatClickListener built on each bind.
 */
package app.treatmentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatClickListener;
import app.databinding.BaseEmployeeBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.Classifications;
import com.belvelia.gongbizb2c.repository.model.Products;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final com.bumptech.glide.RequestManager glide;
    public final Function1<Object, Unit> anyListener;
    public final Function1<Object, Unit> productAnyListener;
    public final boolean productClickable;
    public final ArrayList<Classifications> categories;

    public CategoryAdapter(com.bumptech.glide.RequestManager glide, Function1<Object, Unit> anyListenerOn,
                    Function1<Object, Unit> productAnyListenerOn, boolean productClickable) {
        this.glide = glide;
        Intrinsics.checkNotNullParameter(anyListenerOn, "anyListenerOn");
        Intrinsics.checkNotNullParameter(productAnyListenerOn, "productAnyListenerOn");
        this.anyListener = anyListenerOn;
        this.productAnyListener = productAnyListenerOn;
        this.productClickable = productClickable;
        this.categories = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders come only from onCreateViewHolder, so this cast always succeeds.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
        Classifications item = categories.get(position);
        BaseEmployeeBinding binding = categoryViewHolder.binding;
        // A null entry leaves the recycled row with whatever it showed before, including its old
        // click listener.
        if (item == null) {
            return;
        }

        binding.title.setText(item.getName());
        // A null isExpanded counts as collapsed.
        if (Intrinsics.areEqual(item.isExpanded(), Boolean.TRUE)) {
            binding.icon.setImageResource(R.drawable.ic_icon_up_arrow);

            RecyclerView rvMenu = binding.list;
            Intrinsics.checkNotNullExpressionValue(rvMenu, "rvMenu");
            List<Products> entities = item.getProducts();
            ProductAdapter menuItemListAdapter;
            if (rvMenu.getContext() != null) {
                rvMenu.setNestedScrollingEnabled(false);
                rvMenu.setVisibility(View.VISIBLE);
                // A fresh ProductAdapter with stable ids is built on every bind of an expanded
                // row, and it gets its products only after it is attached.
                menuItemListAdapter = new ProductAdapter(categoryViewHolder.glide, categoryViewHolder.productAnyListener, categoryViewHolder.productClickable);
                menuItemListAdapter.setHasStableIds(true);
                rvMenu.setAdapter(menuItemListAdapter);
                menuItemListAdapter.setProducts(entities);
            }
            // The shared flag is cleared on both branches of every bind of a non-null item.
            isBusy = false;
        } else {
            binding.icon.setImageResource(R.drawable.ic_icon_down_arrow);

            ViewGroup rvMenu = binding.list;
            Intrinsics.checkNotNullExpressionValue(rvMenu, "rvMenu");
            rvMenu.setVisibility(View.GONE);
            isBusy = false;
        }

        // The listener is replaced on each bind so that it refers to the item now at this
        // position.
        binding.getRoot().setOnClickListener(new ChatClickListener(item, categoryViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CategoryViewHolder(
                glide,
                BaseEmployeeBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ),
                anyListener, productAnyListener, productClickable
        );
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the category: inserting at 0
        // gives every later item a new id.
        return position;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static boolean isBusy;
}
