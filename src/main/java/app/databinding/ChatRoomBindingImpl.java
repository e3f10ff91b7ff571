/*
 * Connects the chat room layout to ChatRoomBinding. viewIdMap gives its eight id'd views slots
 * 1-8, mapBindings fills a nine-entry array with the root at 0, and the private constructor casts
 * each entry into the base class. The layout has no variables, so setVariable accepts any id and
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;

public class ChatRoomBindingImpl extends ChatRoomBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tb_chatRoom, 1);
        viewIdMap.put(R.id.view_chatRoom_divider, 2);
        viewIdMap.put(R.id.rv_chatRoom, 3);
        viewIdMap.put(R.id.tv_chatRoom_newMessageNotificationPopup, 4);
        viewIdMap.put(R.id.cl_chatRoom_, 5);
        viewIdMap.put(R.id.iv_chatRoom_gallery, 6);
        viewIdMap.put(R.id.et_chatRoom, 7);
        viewIdMap.put(R.id.iv_chatRoom_send, 8);
    }

    public ChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 must be the highest slot in viewIdMap plus one, or mapBindings has no room to
        // store slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base constructor: the container at slot 5 comes first, the
        // toolbar at slot 1 is sixth and the divider at slot 2 is last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
