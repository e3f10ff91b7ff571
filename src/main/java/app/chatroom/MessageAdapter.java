/*
 * Shows chat messages in a RecyclerView list, turning each message's sender and type into one of
 * four row layouts. getItemViewType maps B2C text and picture to 0 and 1, and B2B text and picture
 * to 2 and 3; onCreateViewHolder builds the matching sent or received holder, so the two must
 * agree. onBindViewHolder fills the binding and decides on a day marker by comparing with the
 * previous message. For picture rows it reads width and height through the shared QueryParams
 * instance to size a placeholder before loading with Glide.
 */
package app.chatroom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ViewClickHandler;
import app.click.DateFormatter;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ReceivedMessageBaseBinding;
import app.databinding.ItemSentMessageBindingBase;
import app.query.QueryParams;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvelia.gongbizb2c.repository.chat.Message;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MessageAdapter extends ListAdapter<Message, RecyclerView.ViewHolder> {

    /**
     * May be null; image rows then skip loading, because binding checks each step of the Glide
     * chain.
     */
    public final RequestManager glide;
    /**
     * Passed to both received layouts' bindings on every bind; sent rows never use it.
     */
    public final String imageUrl;
    /**
     * Handed only to the two image holders, whose click handler is given the holder.
     */
    public final Function1<String, Unit> itemClickListener;

    @Override
    public long getItemId(int position) {
        // Ids come from the message, the same key DIFF_CALLBACK uses to match items.
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Message message = getItem(position);
        String sender = message.getSender();
        int viewType;
        // Any sender other than B2C or B2B, or any type other than plain text or picture, throws
        // IllegalArgumentException when that row is laid out.
        if (Objects.equals(sender, "B2C")) {
            String type = message.getType();
            if (Objects.equals(type, "CHAT_PLAIN_TEXT")) {
                viewType = 0;
            } else if (Objects.equals(type, "CHAT_PICTURE")) {
                viewType = 1;
            } else {
                throw new IllegalArgumentException("Invalid ItemViewType");
            }
        } else if (Objects.equals(sender, "B2B")) {
            String type2 = message.getType();
            if (Objects.equals(type2, "CHAT_PLAIN_TEXT")) {
                viewType = 2;
            } else if (Objects.equals(type2, "CHAT_PICTURE")) {
                viewType = 3;
            } else {
                throw new IllegalArgumentException("Invalid ItemViewType");
            }
        } else {
            throw new IllegalArgumentException("Invalid ItemViewType");
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean showDate = false;
        // At position 0 the marker appears only when the first message's text contains the fixed
        // phrase checked below; later rows compare this message's day with the previous one's.
        if (position == 0) {
            Message message = getItem(0);
            if (StringsKt.contains(message.getMessage(), "채팅가능시간", false)) {
                showDate = true;
            }
        } else {
            Message message2 = getItem(position - 1);
            // Both dates are formatted with the given patterns and parsed as ints; equal values
            // mean no marker, and a non-numeric result throws NumberFormatException.
            int previousDate = Integer.parseInt(DateFormatter.format(message2.getDate(), "yyyy-MM-dd", "yyyyMMdd"));
            Message message3 = getItem(position);
            showDate = previousDate != Integer.parseInt(DateFormatter.format(message3.getDate(), "yyyy-MM-dd", "yyyyMMdd"));
        }
        if (holder instanceof SentMessageHolder) {
            SentMessageHolder sentMessageHolder = (SentMessageHolder) holder;
            Message value = getItem(position);
            sentMessageHolder.binding.setMessage(value);
            sentMessageHolder.binding.setShowDayMarker(showDate);
        } else if (holder instanceof SentImageHolder) {
            SentImageHolder sentImageHolder = (SentImageHolder) holder;
            Message value2 = getItem(position);
            sentImageHolder.binding.setMessage(value2);
            // This binding takes the day-marker flag through setSelected.
            sentImageHolder.binding.setSelected(showDate);
            QueryParams queryParams = QueryParams.INSTANCE;
            // parse2 loads this message into the shared QueryParams singleton, and firstValue
            // reads from it right after; binding runs on the main thread, so one row's values are
            // not mixed with another's.
            queryParams.parse2(value2.getMessage());
            String widthValue = queryParams.firstValue("width");
            String heightValue = queryParams.firstValue("height");
            // Missing, non-numeric or negative values become 0.
            int width = parseDimension(widthValue);
            int height = parseDimension(heightValue);
            // Fit the placeholder within 1080 x 2280, keeping the aspect ratio
            Pair<Integer, Integer> size = placeholderSize(width, height);
            // The blank bitmap reserves the row's final size while the real image loads; at the
            // 1080 x 2280 cap it takes 1080 * 2280 * 4 = 9,849,600 bytes.
            Bitmap placeholderBitmap = Bitmap.createBitmap(size.getFirst(), size.getSecond(), Bitmap.Config.ARGB_8888);
            RequestManager requestManager = sentImageHolder.glide;
            if (requestManager != null) {
                RequestBuilder<Bitmap> bitmapRequest = requestManager.asBitmap();
                if (bitmapRequest != null) {
                    // The URL comes from QueryParams.baseUrl, read after parse2 above.
                    RequestBuilder<Bitmap> loadedRequest = bitmapRequest.load(QueryParams.baseUrl);
                    if (loadedRequest != null) {
                        Resources resources = sentImageHolder.binding.getRoot().getContext().getResources();
                        RequestBuilder<Bitmap> drawableRequest = loadedRequest.placeholder(new BitmapDrawable(resources, placeholderBitmap));
                        if (drawableRequest != null) {
                            // override makes Glide decode at the placeholder's size, and
                            // DiskCacheStrategy.ALL caches both the source data and the resized
                            // result on disk.
                            RequestBuilder<Bitmap> sizedRequest = drawableRequest.override(size.getFirst(), size.getSecond());
                            if (sizedRequest != null) {
                                RequestBuilder<Bitmap> finalRequest = sizedRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                                if (finalRequest != null) {
                                    finalRequest.into(sentImageHolder.binding.image);
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder instanceof ReceivedMessageHolder) {
            ReceivedMessageHolder receivedMessageHolder = (ReceivedMessageHolder) holder;
            Message value3 = getItem(position);
            String str = this.imageUrl;
            receivedMessageHolder.binding.setContent(str);
            receivedMessageHolder.binding.setMessage(value3);
            receivedMessageHolder.binding.setDayMarkerVisible(showDate);
        } else if (holder instanceof ReceivedImageHolder) {
            ReceivedImageHolder receivedImageHolder = (ReceivedImageHolder) holder;
            Message value4 = getItem(position);
            String str2 = this.imageUrl;
            receivedImageHolder.binding.setMessage(value4);
            receivedImageHolder.binding.setText(str2);
            // The received image binding takes the day-marker flag through setChecked and imageUrl
            // through setText.
            receivedImageHolder.binding.setChecked(showDate);
            QueryParams queryParams2 = QueryParams.INSTANCE;
            // Same parse-then-read order on the shared QueryParams as the sent image branch.
            queryParams2.parse2(value4.getMessage());
            String widthValue2 = queryParams2.firstValue("width");
            String heightValue2 = queryParams2.firstValue("height");
            int width2 = parseDimension(widthValue2);
            int height2 = parseDimension(heightValue2);
            // Fit the placeholder within 1080 x 2280, keeping the aspect ratio
            Pair<Integer, Integer> size2 = placeholderSize(width2, height2);
            Bitmap placeholderBitmap2 = Bitmap.createBitmap(size2.getFirst(), size2.getSecond(), Bitmap.Config.ARGB_8888);
            RequestManager requestManager2 = receivedImageHolder.glide;
            if (requestManager2 != null) {
                RequestBuilder<Bitmap> bitmapRequest2 = requestManager2.asBitmap();
                if (bitmapRequest2 != null) {
                    RequestBuilder<Bitmap> loadedRequest2 = bitmapRequest2.load(QueryParams.baseUrl);
                    if (loadedRequest2 != null) {
                        Resources resources2 = receivedImageHolder.binding.getRoot().getContext().getResources();
                        RequestBuilder<Bitmap> drawableRequest2 = loadedRequest2.placeholder(new BitmapDrawable(resources2, placeholderBitmap2));
                        if (drawableRequest2 != null) {
                            RequestBuilder<Bitmap> sizedRequest2 = drawableRequest2.override(size2.getFirst(), size2.getSecond());
                            if (sizedRequest2 != null) {
                                RequestBuilder<Bitmap> finalRequest2 = sizedRequest2.diskCacheStrategy(DiskCacheStrategy.ALL);
                                if (finalRequest2 != null) {
                                    finalRequest2.into(receivedImageHolder.binding.image);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type must match getItemViewType: 0 is sent text, 1 sent image, 2 received text
        // and 3 received image; anything else throws.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType == 3) {
                        RequestManager requestManager = this.glide;
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        ChatMessageBinding binding = ChatMessageBinding.inflate(inflater, parent, false);
                        return new ReceivedImageHolder(requestManager, binding, this.itemClickListener);
                    }
                    throw new IllegalArgumentException("Invalid view type");
                }
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                ReceivedMessageBaseBinding binding2 = ReceivedMessageBaseBinding.inflate(inflater2, parent, false);
                return new ReceivedMessageHolder(binding2);
            }
            RequestManager requestManager2 = this.glide;
            LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
            ChatMessageItemBinding binding3 = ChatMessageItemBinding.inflate(inflater3, parent, false);
            return new SentImageHolder(requestManager2, binding3, this.itemClickListener);
        }
        LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
        ItemSentMessageBindingBase binding4 = ItemSentMessageBindingBase.inflate(inflater4, parent, false);
        return new SentMessageHolder(binding4);
    }

    /**
     * Null or empty gives 0; "640" gives 640, "-5" gives 0, and "12px" gives 0 through the caught
     * NumberFormatException.
     */
    private static int parseDimension(String value) {
        if (value == null || value.length() == 0) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Images wider than high are capped at 1080 wide, and all others at 2280 high, both scaled
     * proportionally with integer division. 4000 x 3000 gives 1080 x 810, and 1000 x 5000 gives
     * 456 x 2280. A square 3000 x 3000 takes the second branch and gives 2280 x 2280.
     */
    private static Pair<Integer, Integer> placeholderSize(int width, int height) {
        // Long arithmetic keeps products such as height * 1080 from overflowing int.
        long w = width;
        long h = height;
        if (w > h) {
            if (w > 1080) {
                h = (h * 1080) / w;
                w = 1080;
            }
        } else if (h > 2280) {
            w = (w * 2280) / h;
            h = 2280;
        }
        // Each side is raised to at least 1 because Bitmap.createBitmap rejects a zero size; 0 x 0
        // from missing parameters gives 1 x 1, and 5000 x 1 scales its height to 0 and then back
        // to 1.
        return new Pair<>((int) Math.max(1, w), (int) Math.max(1, h));
    }

    public MessageAdapter(RequestManager glide, String imageUrl, Function1<? super String, Unit> itemClickListener) {
        super(MessageAdapter.DIFF_CALLBACK);
        this.glide = glide;
        this.imageUrl = imageUrl;
        this.itemClickListener = (Function1<String, Unit>) itemClickListener;
    }

    public static final class SentMessageHolder extends RecyclerView.ViewHolder {
        public final ItemSentMessageBindingBase binding;

        public SentMessageHolder(ItemSentMessageBindingBase itemSentMessageBindingBase) {
            super(itemSentMessageBindingBase.getRoot());
            this.binding = itemSentMessageBindingBase;
        }
    }

    public static final class SentImageHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;

        public final RequestManager glide;
        public final ChatMessageItemBinding binding;
        public final Function1<String, Unit> itemClickListener;

        public SentImageHolder(RequestManager glide, ChatMessageItemBinding chatMessageItemBinding, Function1<? super String, Unit> itemClickListener) {
            super(chatMessageItemBinding.getRoot());
            this.glide = glide;
            this.binding = chatMessageItemBinding;
            this.itemClickListener = (Function1<String, Unit>) itemClickListener;
            // Clipping to the outline makes the image follow the shape of its background, and a
            // tap goes to a ViewClickHandler holding this holder.
            ImageView imageView = chatMessageItemBinding.image;
            imageView.setClipToOutline(true);
            imageView.setOnClickListener(new ViewClickHandler(this));
        }
    }

    public static final class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        public final ReceivedMessageBaseBinding binding;

        public ReceivedMessageHolder(ReceivedMessageBaseBinding receivedMessageBaseBinding) {
            super(receivedMessageBaseBinding.getRoot());
            this.binding = receivedMessageBaseBinding;
        }
    }

    public static final class ReceivedImageHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;

        public final RequestManager glide;
        public final ChatMessageBinding binding;
        public final Function1<String, Unit> itemClickListener;

        public ReceivedImageHolder(RequestManager glide, ChatMessageBinding chatMessageBinding, Function1<? super String, Unit> itemClickListener) {
            super(chatMessageBinding.getRoot());
            this.glide = glide;
            this.binding = chatMessageBinding;
            this.itemClickListener = (Function1<String, Unit>) itemClickListener;
            // Same outline clipping and click wiring as SentImageHolder.
            ImageView imageView = chatMessageBinding.image;
            imageView.setClipToOutline(true);
            imageView.setOnClickListener(new ViewClickHandler(this));
        }
    }

    public static final DiffUtil.ItemCallback<Message> DIFF_CALLBACK = new DiffUtil.ItemCallback<Message>() {
        @Override
        public boolean areContentsTheSame(Message oldItem, Message newItem) {
            // Content equality relies on Message.equals, so a changed message with the same id is
            // rebound in place.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Message oldItem, Message newItem) {
            // Identity is the message id, so two messages sharing an id are treated as one item.
            return oldItem.getId() == newItem.getId();
        }
    };
}
