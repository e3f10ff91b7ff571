/*
 * Exposes the chat screen's message field, gallery and send icons, message list, toolbar and
 * new-message popup text as public final fields, set once from views that its subclass constructor
 * looks up.
 */
package app.databinding;

import android.view.View;

public abstract class ChatRoomBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText etMessage;
    public final android.widget.ImageView ivGallery;
    public final android.widget.ImageView ivSend;
    public final androidx.recyclerview.widget.RecyclerView rvChat;
    public final com.google.android.material.appbar.MaterialToolbar tbChatRoom;
    public final android.widget.TextView tvNewNotify;

    public ChatRoomBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clView
        , android.widget.EditText etMessage
        , android.widget.ImageView ivGallery
        , android.widget.ImageView ivSend
        , androidx.recyclerview.widget.RecyclerView rvChat
        , com.google.android.material.appbar.MaterialToolbar tbChatRoom
        , android.widget.TextView tvNewNotify
        , android.view.View view
    ) {
        // ViewDataBinding receives the component, the root and the count of observed local fields;
        // the layout views follow as plain assignments.
        super(bindingComponent, root, localFieldCount);
        this.etMessage = etMessage;
        this.ivGallery = ivGallery;
        this.ivSend = ivSend;
        this.rvChat = rvChat;
        this.tbChatRoom = tbChatRoom;
        this.tvNewNotify = tvNewNotify;
    }
}
