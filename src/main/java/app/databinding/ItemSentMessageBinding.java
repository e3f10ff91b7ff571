/*
 * Binds a sent chat message row and its embedded day marker. The static tables give the included
 * marker slot 1 and the content and time texts slots 2 and 3. The constructor wires these into
 * ItemSentMessageBindingBase and registers the marker as a contained binding. Setters store a
 * value, set its dirty bit and request a rebind. executeBindings then takes and clears the bits,
 * updates only the views whose bits are set, and finishes by running the marker's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.chat.Message;

import app.ui.ViewUtilsKt;

/**
 * Binds item_sent_message: the message text and time, plus the included day marker, which gets
 * the same message and the showDayMarker flag.
 */
public class ItemSentMessageBinding extends ItemSentMessageBindingBase {
  /**
   * Lists the included child layouts and their slots; the 4 passed to its constructor is the total
   * slot count and matches the mapBindings call.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes item_day_marker, whose binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"item_day_marker"}
        , new int[] {1}
        , new int[] {R.layout.item_day_marker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_itemSentMessage_content, 2);
    sViewsWithIds.put(R.id.tv_itemSentMessage_time, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemSentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ChatMessageBindingBase) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Ties the marker to this binding, so that the marker's rebind requests go through this one.
    setContainedBinding(this.dayMarker);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. Setting it alone, rather than 0xe, still reaches every branch
      // in executeBindings, because both masks include it.
      mDirtyFlags = 0x8L;
    }
    // The marker keeps its own flags, so it must be invalidated separately.
    dayMarker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the marker counts as well, since executeBindings runs it through
    // executeBindingsOn.
    if (dayMarker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 and 11 are this layout's ids for message and showDayMarker. Any other id returns false, so
    // the caller knows the value was not applied.
    if (9 == variableId) {
      setMessage((Message) variable);
    }
    else if (11 == variableId) {
      setShowDayMarker((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable Message message) {
    this.mMessage = message;
    synchronized(this) {
      // Setting only 0x4 lets executeBindings skip the visibility update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setShowDayMarker(@Nullable java.lang.Boolean showDayMarker) {
    this.mShowDayMarker = showDayMarker;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the flags are cleared. A setter that runs during this pass either
    // has its value read here or leaves a fresh bit for the next pass.
    java.lang.Boolean showDayMarker = mShowDayMarker;
    Message message = mMessage;
    java.lang.String messageMessage = null;
    java.lang.String messageTime = null;

    // 0xc is the message bit (0x4) or the full-rebind bit (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
        // A null message leaves both text and time null, and those nulls are passed on to both
        // views.
        if (message != null) {
          messageMessage = message.getMessage();
          messageTime = message.getTime();
        }
    }
    // 0xa is the showDayMarker bit (0x2) or the full-rebind bit.
    if ((dirtyFlags & 0xaL) != 0) {
      // For example, setShowDayMarker(true) alone leaves the flags at 0x2. Since 0x2 & 0xa is
      // nonzero, the visibility updates, while 0x2 & 0xc is zero, so the texts stay as they are.
      this.dayMarker.setVisible(showDayMarker);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.dayMarker.setMessage(message);
      TextViewBindingAdapter.setText(this.contentView, messageMessage);
      ViewUtilsKt.setFormattedTime(this.timeText, messageTime);
    }
    // Runs the marker's pending bindings now, so its visibility and message change in this same
    // pass.
    executeBindingsOn(dayMarker);
  }
  /* flag mapping
      flag 1 (0x2L): showDayMarker
      flag 2 (0x4L): message
      flag 3 (0x8L): null
  flag mapping end*/
}
