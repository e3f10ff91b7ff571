/*
 * RecyclerView adapter that shows one item per URL in the given list. Each holder wraps the data
 * binding of the shop-detail image item. Binding a holder sets the URL for its position and
 * applies it immediately.
 */
package app.shopdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;

import java.util.List;

import app.databinding.ItemShopDetailVpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShopImageAdapter extends RecyclerView.Adapter<ShopImageAdapter.ImageViewHolder> {
    /**
     * Kept as given; the count and positions are read from it on each call, so later changes need
     * a notify call to show.
     */
    public final List<String> imageUrls;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemShopDetailVpBinding binding;

        public ImageViewHolder(ItemShopDetailVpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public ShopImageAdapter(List<String> imageUrls) {
        super();
        // A null list is rejected here instead of failing later in getItemCount.
        Intrinsics.checkNotNullParameter(imageUrls, "list");
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates R.layout.item_shop_detail_vp
        ItemShopDetailVpBinding binding = ItemShopDetailVpBinding.inflate(inflater, parent, false);
        // Guards against a null binding before it is wrapped in a holder.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes positions from 0 to size − 1, so this get stays within the list.
        String imageUrl = imageUrls.get(position);
        // A null entry in the list fails here before it reaches the binding.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        holder.binding.setImageUrl(imageUrl);
        // Applies the new URL now instead of on the next frame, so a recycled holder does not
        // briefly show its previous image.
        holder.binding.executePendingBindings();
    }
}
