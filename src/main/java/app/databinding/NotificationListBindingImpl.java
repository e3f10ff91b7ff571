/*
 * Binds a notification list layout (a toolbar, a RecyclerView, and an empty-state Group with three
 * texts) to BaseGroupRecyclerBinding. mapBindings fills seven slots, with the root at 0 and the
 * ids at 1-6, and the constructor casts them in the base constructor's order. The layout has no
 * variables, so the binding cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;

public class NotificationListBindingImpl extends BaseGroupRecyclerBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Entries are keyed by view id, so insertion order does not matter: the list goes to slot
        // 2 even though it is put first.
        viewIdMap.put(R.id.rv_notificationList, 2);
        viewIdMap.put(R.id.tb_notificationList, 1);
        viewIdMap.put(R.id.tv_notificationList_emoji, 3);
        viewIdMap.put(R.id.tv_notificationList_notAvailableTitle, 4);
        viewIdMap.put(R.id.tv_notificationList_notAvailableContent, 5);
        viewIdMap.put(R.id.group_notificationList_notAvailable, 6);
    }

    public NotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private NotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Group at slot 6 is passed first, and the content text at slot 5 comes before the
        // title at slot 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // caller on another thread sees a consistent value.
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
