/*
 * Pages the shop gallery images into a grid. Each cell is a plain inflated layout whose ImageView
 * is found once per holder and then loaded by Glide on each bind. DIFF_CALLBACK lets the paged
 * list update only the changed cells. Taps go through ChatClickListener, which receives the image
 * and this adapter, the holder of onImageClick.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.bumptech.glide.Glide;

import app.chat.ChatClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shop gallery grid (item_shop_gallery), paged by SourceFactory(0)/FeedImageDataSource. A tap
 * on an image hands it to onImageClick (ChatClickListener kind 1).
 */
public final class FeedImageAdapter extends PagedListAdapter<DataFeedImage, FeedImageAdapter.ImageViewHolder> {
    public final Function1<DataFeedImage, Unit> onImageClick;

    @SuppressWarnings("unchecked")
    public FeedImageAdapter(Function1<? super DataFeedImage, Unit> onImageClick) {
        super(DIFF_CALLBACK);
        // The cast only narrows the generic bound: a function that accepts any supertype of
        // DataFeedImage also accepts DataFeedImage.
        this.onImageClick = (Function1<DataFeedImage, Unit>) onImageClick;
    }

    public static final DiffUtil.ItemCallback<DataFeedImage> DIFF_CALLBACK = new DiffUtil.ItemCallback<DataFeedImage>() {
        @Override
        public boolean areItemsTheSame(@NonNull DataFeedImage oldItem, @NonNull DataFeedImage newItem) {
            // Rows match by image id, and equals then decides whether the cell is redrawn.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull DataFeedImage oldItem, @NonNull DataFeedImage newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without DataBindingUtil, so no ItemShopGalleryBinding is created.
        // The holder finds the view by id instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_gallery, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // getItem returns null for a position the paged list has not loaded yet.
        DataFeedImage image = getItem(position);
        // A placeholder (null) item shows the empty thumbnail and takes no click.
        Glide.with(holder.imageView)
                .load(image == null ? null : image.getImageUrl())
                .placeholder(R.drawable.ic_thumbnail_none)
                .error(R.drawable.ic_thumbnail_none)
                .centerCrop()
                .into(holder.imageView);
        // The listener is set on every bind, so a recycled cell never keeps the previous image's
        // listener, and a null clears it for placeholders.
        holder.imageView.setOnClickListener(image == null ? null : new ChatClickListener(image, this));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, not on each bind.
            this.imageView = itemView.findViewById(R.id.iv_itemShopGallery);
        }
    }
}
