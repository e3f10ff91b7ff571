/*
 * Adapts the shop's image gallery for a RecyclerView. Each row inflates
 * item_shop_information_gallery. A bound row either loads its image through a coroutine in the
 * supplied scope or shows a fixed drawable as a more tile. Clicks go through ChatClickListener for
 * an image and through ViewClickHandler for the tile, and both are given the adapter.
 * ImageDiffCallback lets ListAdapter work out the changes when a new list is submitted.
 */
package app.shopinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataFeedImage;

import app.chat.ChatClickListener;
import app.databinding.ImageItemBinding;
import app.dialog.ViewClickHandler;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ShopImageAdapter extends ListAdapter<DataFeedImage, RecyclerView.ViewHolder> {
    public final com.bumptech.glide.RequestManager glide;
    public final CoroutineScope coroutineScope;
    public final Function1<DataFeedImage, Unit> imageClickListener;
    public final Function0<Unit> moreClickListener;

    public final class ImageViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Rows have only this one view type, and onCreateViewHolder ignores its viewType argument.
         */
        public static final int viewType = 0;
        public final ImageItemBinding binding;
        /**
         * This is the enclosing adapter, which the bind code reads for its coroutine scope and
         * hands to the click listeners.
         */
        final ShopImageAdapter adapter;

        public ImageViewHolder(ImageItemBinding imageItemBinding) {
            super(imageItemBinding.getRoot());
            this.adapter = ShopImageAdapter.this;
            this.binding = imageItemBinding;
        }
    }

    public ShopImageAdapter(com.bumptech.glide.RequestManager glide, CoroutineScope coroutineScope, Function1<? super DataFeedImage, Unit> imageClickFunc, Function0<Unit> func) {
        super(new ImageDiffCallback());
        this.glide = glide;
        this.coroutineScope = coroutineScope;
        this.imageClickListener = (Function1<DataFeedImage, Unit>) imageClickFunc;
        this.moreClickListener = func;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row position, so they follow the slot and not the DataFeedImage in it.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        ImageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shop_information_gallery, viewGroup, false);
        return new ImageViewHolder(binding);
    }

    // the first five positions show their image, the rest show the "more" tile
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        DataFeedImage image = getItem(position);
        ShopImageAdapter adapter = holder.adapter;
        // The limit is tested on holder.getAdapterPosition() rather than on position, while the
        // item itself comes from position.
        if (holder.getAdapterPosition() < 5) {
            String imageUrl = image.getImageUrl();
            ImageView imageView = holder.binding.ivImage;
            ShopImageAdapter holderAdapter = holder.adapter;
            // A recycled row may have shown the more tile, so the tile is hidden before the image
            // loads.
            holder.binding.moreLayout.setVisibility(View.GONE);
            // The image loads asynchronously in the adapter's scope, and LoadFeedImageCoroutine
            // receives the target view, the url and the adapter.
            BuildersKt.launch(holderAdapter.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFeedImageCoroutine(imageView, imageUrl, holderAdapter, null));
            holder.binding.ivImage.setOnClickListener(new ChatClickListener(adapter, image));
        } else {
            holder.binding.moreLayout.setVisibility(View.VISIBLE);
            ImageView imageView = holder.binding.ivImage;
            Context context = imageView.getContext();
            // The tile replaces whatever image a recycled row showed with bg_more, and the item's
            // own url is not used.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_more));
            ViewGroup moreLayout = holder.binding.moreLayout;
            ShopImageAdapter holderAdapter = holder.adapter;
            moreLayout.setOnClickListener(new ViewClickHandler(holderAdapter));
        }
    }

    public static final class ImageDiffCallback
            extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object object, Object otherObject) {
            DataFeedImage oldItem = (DataFeedImage) object;
            DataFeedImage newItem = (DataFeedImage) otherObject;
            // Contents match when the two DataFeedImage objects are equal, so the outcome depends
            // on that class's equals.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object object, Object otherObject) {
            DataFeedImage oldItem = (DataFeedImage) object;
            DataFeedImage newItem = (DataFeedImage) otherObject;
            // Items count as the same row when their ids match, and their contents are then
            // compared separately.
            return oldItem.getId() == newItem.getId();
        }
    }
}
