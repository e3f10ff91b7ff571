/*
 * Row holder for one chat list item. It keeps the inflated binding and the request manager,
 * coroutine scope and click callback that ChatListAdapter hands to every row.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractChatListItemBinding;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final com.bumptech.glide.RequestManager requestManager;
    public final AbstractChatListItemBinding binding;
    public final CoroutineScope coroutineScope;
    public final Function1<Object, Unit> onItemClick;

    public ChatViewHolder(com.bumptech.glide.RequestManager requestManager,
                          @NonNull AbstractChatListItemBinding itemBinding,
                          @NonNull CoroutineScope coroutineScope,
                          Function1<Object, Unit> onItemClick) {
        // The binding's root becomes the holder's itemView, so a click listener set on the root
        // covers the whole row.
        super(itemBinding.getRoot());
        this.requestManager = requestManager;
        this.binding = itemBinding;
        this.coroutineScope = coroutineScope;
        // May be null; ChatClickListener checks it before invoking it.
        this.onItemClick = onItemClick;
    }

}
