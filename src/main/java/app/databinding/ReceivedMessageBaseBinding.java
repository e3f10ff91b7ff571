/*
 * Declares the received-message item binding: final handles to the row layout, photo, bubble text
 * and time text, an optional included day-marker binding, and three bound variables with abstract
 * setters. Callers obtain an instance through inflate, which builds the item_received_message
 * layout and returns its binding. The card view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.chat.Message;

public abstract class ReceivedMessageBaseBinding extends ViewDataBinding {
  /**
   * Marked nullable, so code reading it must check it before use.
   */
  @Nullable
  public final ChatMessageBindingBase dayMarker;

  /**
   * Public and non-final; writing one of these fields directly skips the setters and by itself
   * schedules nothing.
   */
  public Message message;

  public Boolean dayMarkerVisible;

  public String content;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  public static final int DEFAULT_INDEX = 0;

  public ReceivedMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout receivedCommunicationLayout,
      ChatMessageBindingBase binding_chatDate, ImageView photoImage,
      TextView receivedCommunicationBubble, TextView receivedMessageCommunicationBubbleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = receivedCommunicationLayout;
    this.dayMarker = binding_chatDate;
    this.contentImage = photoImage;
    this.contentText = receivedCommunicationBubble;
    this.timeText = receivedMessageCommunicationBubbleText;
  }

  public abstract void setMessage(@Nullable Message message);

  public abstract void setDayMarkerVisible(@Nullable Boolean isVisible);

  public abstract void setContent(@Nullable String content);

  @androidx.annotation.NonNull
  public static ReceivedMessageBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false the item view is not added to
    // root, which only supplies layout parameters; this is the usual case for list items.
    return androidx.databinding.ViewDataBinding.<ReceivedMessageBaseBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.item_received_message, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
