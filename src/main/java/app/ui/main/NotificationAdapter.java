/*
 * Paged RecyclerView adapter showing each notification's content text and a formatted date
 * followed by its time. PagedListAdapter diffs each submitted list with DIFF_CALLBACK and then
 * calls onCreateViewHolder and onBindViewHolder for the rows that change. All rows share one view
 * type and one layout, and each holder keeps its binding so binding needs no view lookups.
 */
package app.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataNotifications;

import app.click.DateFormatter;
import app.databinding.ItemNotificationBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to display the list of notifications.
 */
public final class NotificationAdapter extends PagedListAdapter<DataNotifications.DataNotification, RecyclerView.ViewHolder> {

    // Both checks compare the notifications by their content text.
    public static final DiffUtil.ItemCallback<DataNotifications.DataNotification> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<>() {

                // With content text as identity, two notifications with the same text count as one
                // item, and edited text shows up as a removal plus an insertion rather than a
                // change.
                @Override
                public boolean areItemsTheSame(DataNotifications.DataNotification oldItem, DataNotifications.DataNotification newItem) {
                    return Intrinsics.areEqual(oldItem.getContent(), newItem.getContent());
                }

                @Override
                public boolean areContentsTheSame(DataNotifications.DataNotification oldItem, DataNotifications.DataNotification newItem) {
                    // Date and time are not compared, so a change to only those fields does not
                    // redraw the row.
                    return Intrinsics.areEqual(oldItem.getContent(), newItem.getContent());
                }
            };

    public NotificationAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notiHolder = (NotificationViewHolder) holder;
        // getItem can return null for a placeholder not yet loaded; the row is then left as it
        // was.
        DataNotifications.DataNotification item = getItem(position);
        if (item != null){
            DataNotifications.DataNotification it =item;
            notiHolder.binding.contentText.setText(it.getContent());
            String dateStr = DateFormatter.format(it.getDate(), "yyyy-MM-dd", "yyyy.MM.dd");
            // Shows the formatted date, one space, then the time string unchanged.
            notiHolder.binding.dateText.setText(TextUtils.concat(dateStr, " ", it.getTime()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = ItemNotificationBinding.classInitMarker;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemNotificationBinding binding = (ItemNotificationBinding) DataBindingUtil.inflate(from, R.layout.item_notification,parent, false, null);
        return new NotificationViewHolder(binding);
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public NotificationViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Kept so onBindViewHolder can set the two text views directly.
         */
        public final ItemNotificationBinding binding;
    }

}
