/*
 * Binds a sent-image chat row made of an included day-marker layout and a time text. setMessage
 * and setSelected store their values and set separate dirty bits. executeBindings passes the
 * selection to the included binding's visibility and the message to the included binding and the
 * formatted time text, then runs the included binding's pending updates in the same pass.
 * invalidateAll and hasPendingBindings also cover the included binding, so the row counts as clean
 * only when both bindings are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.chat.Message;

import app.ui.ViewUtilsKt;

public class ItemSentImageBinding extends ChatMessageItemBinding {

    /**
     * There are four slots: the root at 0, the time text at 1, the included day marker at 2 and
     * the image at 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayoutKeys = {"item_day_marker"};
        int[] includeLayoutIds = {R.layout.item_day_marker};
        int[] includeViews = {2};
        // Registers item_day_marker as included under the root at slot 0, with its binding placed
        // in slot 2, which is where the constructor reads avatarView.
        sIncludes.setIncludes(0, includeLayoutKeys, includeViews, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_itemSentImage_content, 3);
    }

    public ItemSentImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.databinding.ChatMessageBindingBase) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        ViewDataBinding dayMarker = this.avatarView;
        // the included day marker keeps a reference to this containing binding
        if (dayMarker != null) {
            // Rebind requests from the included binding are then routed to this binding instead of
            // being scheduled on their own.
            setContainedBinding(dayMarker);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are rebuilt in the pass that
        // follows.
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setMessage((Message) variable);
        }
        else if (11 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        java.lang.Boolean selected = mSelected;
        java.lang.String messageItemTime = null;
        Message messageItem = message;

        if ((dirtyFlags & 0xcL) != 0) {
                if (messageItem != null) {
                    // read messageItem.time
                    messageItemTime = messageItem.getTime();
                }
        }
        // Example: setSelected alone leaves the flags at 0x2. Since 0x2 & 0xa is nonzero the
        // visibility updates, while 0x2 & 0xc is 0 and the message block is skipped. The 0x8 set
        // by invalidateAll matches both masks.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarView.setVisible(selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarView.setMessage(messageItem);
            ViewUtilsKt.setFormattedTime(this.textView, messageItemTime);
        }
        // Runs the included binding's bindings now, so the values just passed to it reach its
        // views in this same pass.
        executeBindingsOn(this.avatarView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): selected
        flag 2 (0x4L): message
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
