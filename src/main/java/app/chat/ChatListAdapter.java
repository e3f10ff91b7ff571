/*
 * Shows chat items in a RecyclerView and applies list updates as diffs. Each row holder receives
 * the Glide request manager, the coroutine scope and the item-click callback. Binding sets the
 * chat on the row, attaches a ChatClickListener, then launches a ChatItemCoroutine on the holder's
 * scope. ChatDiffCallback matches rows by id and compares their contents by equality.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractChatListItemBinding;

import com.belvelia.gongbizb2c.repository.model.DataChat;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListAdapter extends ListAdapter<DataChat, RecyclerView.ViewHolder> {

    public final com.bumptech.glide.RequestManager requestManager;
    public final CoroutineScope coroutineScope;
    /**
     * Passed to every holder, and it may be null. ChatClickListener checks for null before
     * invoking it.
     */
    public final Function1<Object, Unit> onItemClick;

    public ChatListAdapter(@NonNull com.bumptech.glide.RequestManager requestManager, @NonNull CoroutineScope coroutineScope,
                           Function1<Object, Unit> onItemClick) {
        super(new ChatDiffCallback());
        this.requestManager = requestManager;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(
            requestManager,
            AbstractChatListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
            coroutineScope,
            onItemClick
        );
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only ChatViewHolder instances, so every holder bound here is
        // one.
        final ChatViewHolder chatHolder = (ChatViewHolder) holder;
        final DataChat data = getItem(position);
        // A null item leaves the row's previous binding, listener and content in place.
        if (data != null) {
            final AbstractChatListItemBinding binding = chatHolder.binding;
            binding.setChat(data);
            // Pushes the new chat into the views right away instead of waiting for the next frame.
            binding.executePendingBindings();
            // A row tap goes to the holder's onItemClick with this chat.
            binding.getRoot().setOnClickListener(new ChatClickListener(chatHolder, data));
            // Continue binding the item in a coroutine on the holder's scope
            BuildersKt.launch(chatHolder.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatItemCoroutine(binding, chatHolder, data, null));
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when items move. It is not the chat id that the
        // diff callback matches on.
        return position;
    }

    public static final class ChatDiffCallback extends DiffUtil.ItemCallback<DataChat> {

        @Override
        public boolean areContentsTheSame(@NonNull DataChat oldItem, @NonNull DataChat newItem) {
            // Relies on DataChat's equals; any difference it detects causes the row to be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull DataChat oldItem, @NonNull DataChat newItem) {
            // The same id means the same chat, so DiffUtil can move or update that row instead of
            // removing it and inserting it again.
            return oldItem.getId() == newItem.getId();
        }
    }

}
