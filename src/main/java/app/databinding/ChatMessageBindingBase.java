/*
 * Declares the view and variable slots of a chat message binding: a container layout and a date
 * text view, plus a visible flag and a message. Concrete subclasses store these in mVisible and
 * mMessage and apply them to the two views when the binding is rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.chat.Message;

public abstract class ChatMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.TextView tvDate;
    public ChatMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContainer
        , android.widget.TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.tvDate = tvDate;
    }
    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setMessage(@Nullable Message message);

    // variables
    public Boolean mVisible;
    public Message mMessage;
}
