/*
 * Declares the view handles and the chat variable for one chat-list row, and leaves the binding
 * logic to a subclass such as ChatListItemBinding. The constructor receives views that the
 * subclass has already located and keeps six of them in final fields. Callers create instances
 * through inflate and supply data through setChat.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.model.DataChat;

public abstract class AbstractChatListItemBinding extends ViewDataBinding {
  public static final int sDefaultValue=0;
  public final ConstraintLayout rootLayout;
  public final ImageView profileImage;
  public final TextView countText;
  public final TextView lastMessageText;
  public final TextView nameText;
  public final TextView timeText;

  /**
   * ChatListItemBinding reads this only inside executeBindings, so assigning it directly, without
   * setChat, sets no dirty bit and schedules no refresh.
   */
  public DataChat chat;

  public AbstractChatListItemBinding(Object _bindingComponent, View root, int _localFieldCount, ConstraintLayout rootLayout,
      CardView cvItemChatListProfileImage, ImageView ivItemChatListProfileImage, TextView tvItemChatListCount,
      TextView tvItemChatListLastMessage, TextView tvItemChatListName, TextView tvItemChatListTime) {
    super(_bindingComponent, root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.profileImage = ivItemChatListProfileImage;
    this.countText = tvItemChatListCount;
    this.lastMessageText = tvItemChatListLastMessage;
    this.nameText = tvItemChatListName;
    this.timeText = tvItemChatListTime;
  }

  /**
   * Implementations store the chat, mark it dirty and request a rebind. The views change on the
   * next executeBindings pass, not inside this call.
   */
  public abstract void setChat(DataChat chat);

  @androidx.annotation.NonNull
  public static AbstractChatListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_chat_list through the data binding library's default component. With a
    // non-null root and attachToRoot set to false, the root only supplies layout parameters.
    return androidx.databinding.ViewDataBinding.<AbstractChatListItemBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.item_chat_list, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
