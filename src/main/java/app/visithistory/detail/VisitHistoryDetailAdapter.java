/*
 * Shows one visit-history detail record as a fixed list of three rows: a header row with shop,
 * manager and date, a payment row with totals and a nested list of payment lines, and an image row
 * with a nested horizontal list of thumbnails loaded through Glide. The position decides a layout
 * resource id that also serves as the view type; onCreateViewHolder inflates the binding for that
 * id, and onBindViewHolder derives the type again from the position to cast the holder. All rows
 * read the detailData field, and assigning it does not refresh the rows by itself. Both nested
 * lists draw from one lazily created RecycledViewPool.
 */
package app.visithistory.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DateFormatter;
import app.codec.PriceFormatter;
import app.databinding.BaseConstraintRecyclerBinding;
import app.databinding.ImageBindingBase;
import app.databinding.ListStatusBinding;
import app.databinding.PaymentDetailItemBinding;
import app.databinding.UsageHistoryBindingBase;
import app.decoration.SpacingItemDecoration;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class VisitHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The row count never depends on the data, so positions are always 0, 1 and 2.
     */
    private static final int ITEM_COUNT = 3;
    public final RequestManager requestManager;
    public DataVisitHistoryDetail detailData;

    /**
     * Created the first time a payment or image holder is made and then shared by every nested
     * list of this adapter.
     */
    public final Lazy viewPool = LazyKt.lazy(ViewPoolFactory.INSTANCE);

    public VisitHistoryDetailAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public long getItemId(int position) {
        // Each id is its position, which is unique because the row set is fixed.
        return position;
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0, and any position the switch does not name, uses the default header layout; 1
        // maps to payment and 2 to images.
        @LayoutRes int viewType = R.layout.item_visit_history_detail_default;

        switch (position) {
            case 1:
                viewType = R.layout.item_visit_history_detail_payment;
                break;

            case 2:
                viewType = R.layout.item_visit_history_detail_image;
        }

        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;

        // Because the view types are layout ids, each case inflates exactly the layout that
        // getItemViewType picked for the position.
        switch (viewType) {
            case R.layout.item_visit_history_detail_image:
                holder = new ImageViewHolder(requestManager,
                    (BaseConstraintRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_visit_history_detail_image, parent, false), (RecyclerView.RecycledViewPool) viewPool.getValue());
                break;

            case R.layout.item_visit_history_detail_payment:
                holder = new PaymentViewHolder((ListStatusBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_visit_history_detail_payment, parent, false), (RecyclerView.RecycledViewPool) viewPool.getValue());
                break;

            default:
                holder = new DefaultItemViewHolder(
                        (UsageHistoryBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_visit_history_detail_default, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DataVisitHistoryDetail item = detailData;

        // Until detailData is set, every row is left unbound and shows whatever its inflated
        // layout holds.
        if (item == null) return;

        // The type is taken from the position again rather than from the holder, which matches
        // because onCreateViewHolder built the holder for that same type.
        switch (getItemViewType(position)) {
            case R.layout.item_visit_history_detail_default:
                ((DefaultItemViewHolder) holder).bind(item);
                break;

            case R.layout.item_visit_history_detail_payment:
                ((PaymentViewHolder) holder).bind(item);
                break;

            case R.layout.item_visit_history_detail_image:
                ((ImageViewHolder) holder).bind(item.getImageUrls());
                break;

            default:
                break;
        }
    }


    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {

        public final ListStatusBinding binding;

        public final RecyclerView.RecycledViewPool viewPool;

        public PaymentViewHolder(@NonNull ListStatusBinding binding, @NonNull RecyclerView.RecycledViewPool viewPool) {
            super(binding.getRoot());

            this.viewPool = viewPool;
            this.binding = binding;

            // The payment list shares the adapter-wide pool, so recycled nested rows can be reused
            // by other holders of this adapter.
            binding.recyclerView.setRecycledViewPool(viewPool);
            // The nested adapter is installed once here; bind only refills its data.
            binding.recyclerView.setAdapter(new PaymentDetailAdapter());
        }

        void bind(@NonNull DataVisitHistoryDetail item) {
            // A null or empty detail list hides both the container and the group, so the totals
            // are hidden along with the lines.
            if (item.getDetails() == null || item.getDetails().isEmpty()) {
                binding.container.setVisibility(View.GONE);
                binding.group.setVisibility(View.GONE);

            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.group.setVisibility(View.VISIBLE);

                // Four totals, sale total, cash, card and membership, each formatted with
                // PriceFormatter into the binding's text views.
                binding.contentText.setText(PriceFormatter.format(item.getSaletotal()));
                binding.subtitleText.setText(PriceFormatter.format(item.getCash()));
                binding.titleText.setText(PriceFormatter.format(item.getCard()));
                binding.emojiText.setText(PriceFormatter.format(item.getMembership()));

                final List<DataVisitHistoryDetail.Detail> data = item.getDetails();

                final PaymentDetailAdapter adapter = (PaymentDetailAdapter) binding.recyclerView.getAdapter();

                if (adapter == null) return;

                adapter.setData(data);
            }
        }

        public static final class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailViewHolder> {

            /**
             * setData copies the given elements into this owned list, so later changes to the
             * caller's list do not alter what is shown.
             */
            public List<DataVisitHistoryDetail.Detail> details = new ArrayList<>();

            @Override
            public int getItemCount() {
                return details.size();
            }

            @NonNull
            @Override
            public PaymentDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PaymentDetailViewHolder((PaymentDetailItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_detail, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PaymentDetailViewHolder holder, int position) {
                holder.bind(details.get(position));
            }

            void setData(List<DataVisitHistoryDetail.Detail> details) {
                // The whole content is replaced and then fully redrawn with notifyDataSetChanged,
                // with no per-item diffing.
                this.details.clear();
                this.details.addAll(details);

                notifyDataSetChanged();
            }
        }

        public static final class PaymentDetailViewHolder extends RecyclerView.ViewHolder {

            public final PaymentDetailItemBinding binding;

            public PaymentDetailViewHolder(@NonNull PaymentDetailItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }

            void bind(@NonNull DataVisitHistoryDetail.Detail item) {
                // A procedure whose text contains the literal marker is drawn in the off-gray
                // color, others in black; the match is case-sensitive because ignoreCase is false.
                binding.procedureText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),
                        StringsKt.contains(item.getProcedure(), "추가", false) ? R.color.off_gray : R.color.on_black));

                binding.procedureText.setText(item.getProcedure());
                // The same marker check adds a "+" before the formatted amount; without the marker
                // the amount is shown as PriceFormatter returns it.
                binding.amountText.setText(StringsKt.contains(item.getProcedure(), "추가", false) ?
                        "+" + PriceFormatter.format(item.getAmt()) : PriceFormatter.format(item.getAmt()));
            }
        }
    }


    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final BaseConstraintRecyclerBinding binding;

        public final RecyclerView.RecycledViewPool viewPool;

        public final RequestManager requestManager;

        public ImageViewHolder(RequestManager requestManager, @NonNull BaseConstraintRecyclerBinding binding, @NonNull RecyclerView.RecycledViewPool viewPool) {
            super(binding.getRoot());

            this.requestManager = requestManager;
            this.viewPool = viewPool;
            this.binding = binding;

            // Nine units of horizontal spacing between thumbnails.
            binding.list.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL, 9));
            binding.list.setRecycledViewPool(viewPool);
            // Changing the image data does not change the size of the nested list itself, which
            // lets RecyclerView skip a relayout of it.
            binding.list.setHasFixedSize(true);

            binding.list.setAdapter(new ImageAdapter(requestManager));
        }

        void bind(@NonNull Collection<String> items) {
            // With no image URLs the whole image row is hidden.
            if (items.isEmpty()) {
                binding.rootLayout.setVisibility(View.GONE);

            } else {
                binding.rootLayout.setVisibility(View.VISIBLE);

                final RecyclerView.Adapter untypedAdapter = binding.list.getAdapter();
                if (untypedAdapter == null) {
                    return;
                }

                ((ImageAdapter) untypedAdapter).setData(items);
            }
        }

        public static final class ImageAdapter extends RecyclerView.Adapter<ImageItemViewHolder> {

            public final RequestManager requestManager;

            public List<String> imageUrls;

            public ImageAdapter(RequestManager requestManager) {
                this.requestManager = requestManager;

                this.imageUrls = new ArrayList<String>();
            }

            @Override
            public int getItemCount() {
                return imageUrls.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Distinct from the payment list's default type, since both lists share one pool.
                return R.layout.item_image;
            }

            @NonNull
            @Override
            public ImageItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ImageItemViewHolder(requestManager,
                        (ImageBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ImageItemViewHolder holder, int position) {
                holder.bind(imageUrls.get(position));
            }

            /**
             * Same replace-and-refresh approach as the payment list: the old URLs are cleared, the
             * new ones copied in, and the list fully redrawn.
             */
            void setData(Collection<String> items) {
                imageUrls.clear();
                imageUrls.addAll(items);

                notifyDataSetChanged();
            }
        }

        public static final class ImageItemViewHolder extends RecyclerView.ViewHolder {

            public final ImageBindingBase binding;

            public final RequestManager requestManager;

            public ImageItemViewHolder(RequestManager requestManager, @NonNull ImageBindingBase binding) {
                super(binding.getRoot());

                this.requestManager = requestManager;
                this.binding = binding;
            }

            void bind(@NonNull String imageUrl) {
                final RequestManager manager = requestManager;
                // Each step of the Glide request chain is checked for null; if any step yields
                // null, nothing is loaded and the image view keeps its current content.
                if (manager != null) {
                    final RequestBuilder<Drawable> request = manager.load(imageUrl);
                    if (request != null) {
                        // The image is loaded at half its target size, center-cropped, and
                        // replaced by the ic_image drawable if loading fails.
                        final BaseRequestOptions scaledRequest = request.sizeMultiplier(0.5F);
                        if (scaledRequest != null) {
                            final BaseRequestOptions configuredRequest = (RequestBuilder) scaledRequest.centerCrop();
                            if (configuredRequest != null) {
                                final RequestBuilder finalRequest = (RequestBuilder) configuredRequest.error(R.drawable.ic_image);
                                if (finalRequest != null) {
                                    finalRequest.into(binding.imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    public static final class DefaultItemViewHolder extends RecyclerView.ViewHolder {

        public final UsageHistoryBindingBase binding;

        public DefaultItemViewHolder(@NonNull UsageHistoryBindingBase binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bind(@NonNull DataVisitHistoryDetail item) {
            // The shop name and the manager fill the first two text views of the header row.
            binding.amountText.setText(item.getShopName());
            binding.dateText.setText(item.getManager());
            // The sale date is parsed with the "yyyy-MM-dd" pattern and shown in the second,
            // localized display pattern.
            binding.contentText.setText(DateFormatter.format(item.getSaledate(), "yyyy-MM-dd", "yyyy년 MM월 dd일"));
        }
    }
}
