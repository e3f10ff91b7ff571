/*
 * Binds a chat message's date and a visibility flag to the two views of ChatMessageBindingBase.
 * Each setter stores its value, sets its own dirty bit under the binding's lock and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them and updates only the
 * views whose inputs changed. Bit 0 tracks the message, bit 1 the visible flag, and bit 2 is the
 * catch-all that invalidateAll sets; the constructor calls invalidateAll so the first pass updates
 * both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.chat.Message;

import app.click.DateFormatter;

public class ChatMessageBindingImpl extends ChatMessageBindingBase  {

    public ChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into the array, the root at index 0 and the date text at
        // index 1, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContainer.setTag(null);
        this.tvDate.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2, which both masks in executeBindings include, so the first pass sets both the
        // visibility and the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (9 == variableId) {
            setMessage((Message) variable);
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
        java.lang.String messageDate = null;
        boolean booleanVisibleTrueVisibleFa = false;
        int visibleTrueVisibleFalseViewVi = 0;
        java.lang.Boolean visible = mVisible;
        com.belvelia.gongbizb2c.repository.chat.Message message = mMessage;

        // 0b101 matches a changed message or a full invalidate; a setVisible call alone (flags
        // 0b010) skips this read and leaves tvDate as it was.
        if ((dirtyFlags & 0b101) != 0) {



                if (message != null) {
                    // read message.date
                    messageDate = message.getDate();
                }
        }

        if ((dirtyFlags & 0b110) != 0) {

                // A null visible leaves the flag false, so null and Boolean.FALSE both give
                // View.GONE; only Boolean.TRUE gives View.VISIBLE.
                if (visible != null) {
                    // read Boolean.TRUE.equals(visible)
                    booleanVisibleTrueVisibleFa = (Boolean.TRUE.equals(visible));
                }


                // read Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE
                visibleTrueVisibleFalseViewVi = ((booleanVisibleTrueVisibleFa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0b110) != 0) {

            this.layoutContainer.setVisibility(visibleTrueVisibleFalseViewVi);
        }
        if ((dirtyFlags & 0b101) != 0) {

            // A null message gives a null date string, which is still passed to DateFormatter with
            // input pattern yyyy-MM-dd and the second pattern as the output.
            this.tvDate.setText(DateFormatter.format(messageDate, "yyyy-MM-dd", "yyyy\ub144 M\uc6d4 d\uc77c"));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): message
            flag 1 (0x2L): visible
        flag mapping end*/
}
