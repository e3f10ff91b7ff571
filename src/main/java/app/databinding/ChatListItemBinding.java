/*
 * Binds a DataChat to a chat-list row. setChat stores the chat and sets a dirty bit, requestRebind
 * schedules a pass, and executeBindings copies the latest message and the room name into two text
 * views. mapBindings gathers the views once into a seven-slot array: slots 3 to 6 come from the id
 * table and slots 0 to 2 are found by layout tags. A long bitmask guarded by synchronized(this)
 * records what changed, with bit 0 for the chat and bit 1 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataChat;

public class ChatListItemBinding extends AbstractChatListItemBinding {
  /**
   * Maps view ids to binding slots. For example, tv_itemChatList_count lands in slot 6 and is
   * passed on as countText.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor ends with invalidateAll, which replaces the
   * value with 2.
   */
  public long mDirtyFlags = -1;

  public ChatListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ChatListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[3], (ImageView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
    // Clears the tags on the views that mapBindings found by tag (slots 0, 2 and 1), so the
    // binding markers do not stay on them.
    this.rootLayout.setTag(null);
    this.lastMessageText.setTag(null);
    this.nameText.setTag(null);
    // Registers this binding on the root view so the data binding library can find it again from
    // that view.
    root.setTag(R.id.dataBinding, this);
    // Forces the first pass to write every bound view, even before any chat is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 1 alone already makes executeBindings rewrite everything,
        // so an earlier chat bit adds nothing.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted, the same id that setChat reports through
    // notifyPropertyChanged. A value of another type under that id fails with ClassCastException,
    // and any other id returns false.
    if (10 == variableId) {
      setChat((DataChat) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is no field
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot and clears under the lock, so a setChat that races with this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String chatLatestMessage = null;
    DataChat chat = this.chat;
    java.lang.String chatChatRoomName = null;

    // Mask 0x3 matches either the chat bit or the invalidate bit. For example, setChat right after
    // construction leaves 2 | 1 = 3, and 3 & 3 is non-zero, so both texts are written.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null chat leaves both strings null, so the texts are cleared rather than kept from a
        // previous row.
        if (chat != null) {
            // read chat.LatestMessage
            chatLatestMessage = chat.getLatestMessage();
            // read chat.ChatRoomName
            chatChatRoomName = chat.getChatRoomName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageText, chatLatestMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, chatChatRoomName);
    }
  }

  @Override
  public void setChat(DataChat Chat) {
    this.chat = Chat;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_itemChatList_profileImage, 3);
        sViewsWithIds.put(R.id.iv_itemChatList_profileImage, 4);
        sViewsWithIds.put(R.id.tv_itemChatList_time, 5);
        sViewsWithIds.put(R.id.tv_itemChatList_count, 6);
    }
}
