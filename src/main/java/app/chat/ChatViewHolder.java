package app.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractChatListItemBinding;

import nd.Unit;

import og.CoroutineScope;

import xd.Function1;

/**
 * Holds the row binding and the collaborators that the bind coroutine and ChatClickListener read
 * from the holder.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final com.bumptech.glide.i_2 requestManager;
    public final AbstractChatListItemBinding binding;
    public final CoroutineScope coroutineScope;
    /**
     * May be null. ChatClickListener then ignores clicks on this row.
     */
    public final Function1<Object, Unit> onItemClick;

    public ChatViewHolder(com.bumptech.glide.i_2 requestManager,
                          @NonNull AbstractChatListItemBinding itemBinding,
                          @NonNull CoroutineScope coroutineScope,
                          Function1<Object, Unit> onItemClick) {
        super(itemBinding.c);
        this.requestManager = requestManager;
        this.binding = itemBinding;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
    }

}
