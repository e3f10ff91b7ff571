/*
 * Binds a received chat item. Construction maps six slots, including an included day-marker layout
 * whose binding fills slot 3. Each setter records a dirty bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, updates only the views whose inputs
 * changed, and then runs the included binding in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class ReceivedMessageItemBindingImpl extends ChatMessageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the slot count given to mapBindings; the entry says the root (index 0)
    // contains item_day_marker, whose binding goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[] {"item_day_marker"}
        , new int[] {3}
        , new int[] {R.layout.item_day_marker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_itemReceivedImage, 4);
    sViewsWithIds.put(R.id.iv_itemReceivedImage_content, 5);
  }

  public long mDirtyFlags = -1L;

  public ReceivedMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReceivedMessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (ChatMessageBindingBase) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Makes the included binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.senderProfile);
    this.contentImage.setTag(null);
    this.messageText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with 0x10, which every mask in executeBindings includes, so the next
        // pass rewrites all views; the included binding is invalidated too.
        mDirtyFlags = 0x10L;
    }
    senderProfile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (senderProfile.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (9 == variableId) {
      setMessage((com.belvelia.gongbizb2c.repository.chat.Message) variable);
    }
    else if (11 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else if (13 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMessage(@Nullable com.belvelia.gongbizb2c.repository.chat.Message Message) {
    this.message = Message;
    synchronized(this) {
      // OR-ing keeps bits from earlier setters: calling setChecked and then setMessage before the
      // next frame leaves 0x6, and one pass handles both.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setChecked(@Nullable java.lang.Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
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
    // dirty bits: 0x2 checked, 0x4 message, 0x8 text, 0x10 full rebind
    java.lang.Boolean checked = this.checked;
    java.lang.String messageTime = null;
    com.belvelia.gongbizb2c.repository.chat.Message Message = this.message;
    java.lang.String text = this.text;

    // Example: after only setMessage the flags are 0x4, so the time is read here and the later
    // 0x14 block runs, while the 0x12 and 0x18 blocks are skipped. A null message leaves
    // messageTime null, and that null is passed on.
    if ((dirtyFlags & 0x14L) != 0) {
        if (Message != null) {
          messageTime = Message.getTime();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.senderProfile.setVisible(checked);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.senderProfile.setMessage(Message);
      app.ui.ViewUtilsKt.setFormattedTime(this.messageText, messageTime);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      app.ui.ViewUtilsKt.loadImage(this.contentImage, text);
    }
    // Runs the included binding's pending pass now, after its variables were set above, instead of
    // waiting for another frame.
    executeBindingsOn(senderProfile);
  }
}
