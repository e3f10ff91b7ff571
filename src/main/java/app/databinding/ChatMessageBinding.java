/*
 * Holds direct references to the views of the received-image chat item, along with the message,
 * checked flag and text variables it shows, and builds itself from the item_received_image layout
 * through inflate. The constructor receives every bound view of the layout but keeps only some.
 * The CardView passed as layoutContent is not stored. Subclasses implement the three setters for
 * the variables.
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

public abstract class ChatMessageBinding extends ViewDataBinding {
  public static final int defaultTag = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ChatMessageBindingBase senderProfile;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView contentImage;

  /**
   * The message image MessageAdapter loads and listens on: ivAvatar, which the Impl gives
   * iv_itemReceivedImage_content (the same view as avatarImage).
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageText;

  public Boolean checked;

  public Message message;

  public String text;

  /**
   * Both avatarImage and image are assigned the same ivAvatar argument, so a load or listener set
   * through either name acts on one view; ivContent goes only to contentImage.
   */
  public ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root_layout, CardView layoutContent, ChatMessageBindingBase senderProfile,
      ImageView ivAvatar, ImageView ivContent, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root_layout;
    this.senderProfile = senderProfile;
    this.avatarImage = ivAvatar;
    this.contentImage = ivContent;
    this.image = ivAvatar;
    this.messageText = tvMessage;
  }

  public abstract void setMessage(@Nullable Message message);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setText(@Nullable String text);

  @androidx.annotation.NonNull
  public static ChatMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_received_image with the default binding component; root and attachToRoot
    // behave as in LayoutInflater, so false with a parent gives layout params without adding the
    // view.
    return androidx.databinding.ViewDataBinding.<ChatMessageBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.item_received_image, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
