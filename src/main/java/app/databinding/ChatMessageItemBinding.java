/*
 * Declares the typed view holder for a chat message row. The implementation receives the avatar
 * sub-binding, an image view and a text view. The static inflate method builds the binding from
 * the item_sent_image layout through the data binding runtime. The message and selection values
 * sit in public fields that implementations fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.chat.Message;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public Message message;

    public Boolean mSelected;

    public final ChatMessageBindingBase avatarView;

    public final ImageView imageView;

    /** The image MessageAdapter loads and listens on: the same view as imageView. */
    @androidx.annotation.NonNull
    public final ImageView image;

    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ChatMessageBindingBase avatarView, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.image = imageView;
        this.textView = textView;
    }

    public abstract void setMessage(Message message);

    public abstract void setSelected(Boolean selected);

    @androidx.annotation.NonNull
    public static ChatMessageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates item_sent_image and returns the binding class the runtime maps
        // to that layout. With attachToRoot false, root only supplies layout params, and the
        // caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_sent_image, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
