/*
 * Binds a chat message row: an included day-marker binding, plus an image, a message text and a
 * time text driven by three variables. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits, and updates only the
 * views whose bit or the full-rebind bit 0x10 is set. The included binding is invalidated, checked
 * and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belvelia.gongbizb2c.R;
import app.ui.ViewUtilsKt;

public class ChatMessageBinding2 extends ReceivedMessageBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include on the view at slot 0 is the item_day_marker layout, and
        // its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_day_marker"},
            new int[] {4},
            new int[] { R.layout.item_day_marker});
        sViewsWithIds = new android.util.SparseIntArray();
        // cardView takes slot 5. Slots 1–3 hold the bound image and texts, which are located by
        // their binding tags rather than by id.
        sViewsWithIds.put(R.id.cardView, 5);
    }

    public ChatMessageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the included ChatMessageBindingBase, which the base class keeps as
        // dayMarker.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.ChatMessageBindingBase) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contentImage.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout.setTag(null);
        // Makes dayMarker a child of this binding, so its pending work is carried out through this
        // binding's executeBindings.
        setContainedBinding(this.dayMarker);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It matches every mask in executeBindings (0x12,
                // 0x14 and 0x18), so all three view groups update.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so that a full rebind also refreshes the day
        // marker.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (dayMarker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(@Nullable com.belvelia.gongbizb2c.repository.chat.Message message) {
        // The value is stored first and the bit set afterward. A rebind already past its snapshot
        // sees the new bit on the next pass that requestRebind schedules.
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 9 is the id that setVariable routes to setMessage, 11 goes to setDayMarkerVisible and 13
        // to setContent.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDayMarkerVisible(@Nullable java.lang.Boolean dayMarkerVisible) {
        this.dayMarkerVisible = dayMarkerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String content) {
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 9, 11 or 13 returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setMessage((com.belvelia.gongbizb2c.repository.chat.Message) variable);
        }
        else if (11 == variableId) {
            setDayMarkerVisible((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setContent((java.lang.String) variable);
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
            // The flags are copied and reset in one locked step. A setter running after this sets
            // its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dayMarkerVisible = this.dayMarkerVisible;
        com.belvelia.gongbizb2c.repository.chat.Message message = this.message;
        java.lang.String content = this.content;
        java.lang.String messageMessage = null;
        java.lang.String messageTime = null;

        // Example: after setContent alone the flags are 0x8. 0x8 & 0x14 is 0, so the message is
        // not read. 0x8 & 0x18 is nonzero, so only the image is reloaded.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null message both strings stay null and are still passed to the text and
                // time views below.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.time
                    messageTime = message.getTime();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Bit 0x2, or a full rebind, hands the visibility value to the included binding. The
            // included binding applies it when executeBindingsOn runs it below.
            this.dayMarker.setVisible(dayMarkerVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The message goes to the day marker as well. Its text and time go to this row's
            // views, and the time passes through the formatting helper.
            this.dayMarker.setMessage(message);
            TextViewBindingAdapter.setText(this.contentText, messageMessage);
            ViewUtilsKt.setFormattedTime(this.timeText, messageTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // content feeds only the image view. A null value is passed to loadImage as it is.
            ViewUtilsKt.loadImage(this.contentImage, content);
        }
        // runs the included day marker's bindings
        executeBindingsOn(dayMarker);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): dayMarkerVisible
        flag 2 (0x4L): message
        flag 3 (0x8L): content
        flag 4 (0x10L): null
    flag mapping end*/
}
