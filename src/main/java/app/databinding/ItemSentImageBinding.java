package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.chat.Message;

import app.ui.ViewUtilsKt;

/**
 * Sent-image chat row. It wraps an included day-marker binding and forwards the selected and
 * message values to it.
 */
public class ItemSentImageBinding extends ChatMessageItemBinding {

    /**
     * Sized to the four binding slots of this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayoutKeys = {"item_day_marker"};
        int[] includeLayoutIds = {R.layout.item_day_marker};
        int[] includeViews = {2};
        // The item_day_marker include is a child of the root (index 0) and takes binding slot 2.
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
        ViewDataBinding dayMarker = this.dayMarker;
        // the included day marker keeps a reference to this containing binding
        if (dayMarker != null) {
            dayMarker.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void i() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The included binding is invalidated as well, so
                // both redraw together.
                mDirtyFlags = 0x8L;
        }
        dayMarker.i();
        n();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included day marker also counts as pending here.
        if (dayMarker.g()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(Message message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        b(9);
        n();
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(11);
        n();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String messageItemTime = null;
        Message messageItem = mMessage;

        // 0xc is the message bit (0x4) or the full-refresh bit (0x8). Bit 0x1 is never used.
        if ((dirtyFlags & 0xcL) != 0) {
                if (messageItem != null) {
                    // read messageItem.time
                    messageItemTime = messageItem.getTime();
                }
        }
        // 0xa is the selected bit (0x2) or the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.dayMarker.setSelected(selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.dayMarker.setMessage(messageItem);
            ViewUtilsKt.setFormattedTime(this.textView, messageItemTime);
        }
        // Called on every pass, not only when a bit here was set.
        this.dayMarker.e();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): selected
        flag 2 (0x4L): message
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
