/*
 * Binds a chat screen layout that has no data variables. The constructor maps nine views, the root
 * plus eight found by id, into an array, casts them into the base class parameters and registers
 * itself on the root. A rebind only clears the dirty flag, so this binding's job is typed view
 * lookup rather than pushing data into views.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

public class ChatBinding extends app.databinding.ChatBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for the
     * root, so the ids start at 1.
     */
    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new android.util.SparseIntArray();
        VIEW_INDEXES.put(R.id.tb_chat, 1);
        VIEW_INDEXES.put(R.id.set_searchList, 2);
        VIEW_INDEXES.put(R.id.iv_chat_notAvailable, 3);
        VIEW_INDEXES.put(R.id.tv_chat_notAvailable, 4);
        VIEW_INDEXES.put(R.id.mtb_chat_goMyShop, 5);
        VIEW_INDEXES.put(R.id.mtb_chat_goShopSearch, 6);
        VIEW_INDEXES.put(R.id.group_chat_notAvailable, 7);
        VIEW_INDEXES.put(R.id.rv_chat, 8);
    }

    public ChatBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 9 must stay one more than the highest index in VIEW_INDEXES, or mapBindings
        // has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }
    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.belvelia.gongbizb2c.utils.view.SearchEditText) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run by this point, so invalidateAll replaces its
        // all-ones value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
