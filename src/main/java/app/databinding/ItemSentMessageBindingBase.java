/*
 * Declares the binding type for the sent-message layout. Its included day marker, content text and
 * time text are final fields, and the message and day-marker flag are variables set through
 * abstract setters. A static inflate builds an instance from item_sent_message.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.chat.Message;

public abstract class ItemSentMessageBindingBase extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ItemSentMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.ChatMessageBindingBase dayMarker
        , android.widget.TextView contentView
        , android.widget.TextView delivered
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayMarker = dayMarker;
        this.contentView = contentView;
        // The view passed as delivered is stored as timeText.
        this.timeText = delivered;
    }

    public abstract void setMessage(Message message);
    public abstract void setShowDayMarker(java.lang.Boolean showDayMarker);

    public Message mMessage;

    public java.lang.Boolean mShowDayMarker;

    public final app.databinding.ChatMessageBindingBase dayMarker;

    public final android.widget.TextView contentView;

    public final android.widget.TextView timeText;

    @androidx.annotation.NonNull
    public static ItemSentMessageBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the library's default binding component and
        // returns the binding created for it. attachToRoot decides whether the new view is added
        // to root, and root must be non-null when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemSentMessageBindingBase>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_sent_message, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
