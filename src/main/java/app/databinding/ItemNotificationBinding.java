/*
 * Keeps the two text views of a notification row as final fields, so a row's content and date can
 * be set without searching the view tree; a subclass supplies both views through the constructor,
 * content first and date second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Notification row (item_notification): content and date texts.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  public static final int classInitMarker = 0;

  public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvItemNotificationContent
      , TextView tvItemNotificationDate
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = tvItemNotificationContent;
    this.dateText = tvItemNotificationDate;
  }
}
