/*
 * Maps eleven named views into slots 1 to 11, with the FrameLayout root at slot 0, and passes them
 * to SolviNiaListBinding in that class's parameter order. It then clears the root's tag, registers
 * itself on the root and marks the bindings pending. No variables or observed fields exist, so
 * dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each inside a block synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class SolviNiaListBindingImpl extends SolviNiaListBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The root is not listed here, because it always takes slot 0; these entries number the
        // nested scroll view through the finish button as 1 to 11.
        viewsWithIds.put(R.id.nsv_solviNiaList, 1);
        viewsWithIds.put(R.id.cl_solviNiaList_container, 2);
        viewsWithIds.put(R.id.tb_solviNiaList, 3);
        viewsWithIds.put(R.id.tv_solviNiaList_date, 4);
        viewsWithIds.put(R.id.vp2_solviNiaList_calendar, 5);
        viewsWithIds.put(R.id.rv_solviNiaList, 6);
        viewsWithIds.put(R.id.tv_solviNiaList_notAvailableEmoji, 7);
        viewsWithIds.put(R.id.iv_solviNiaList_notAvailable, 8);
        viewsWithIds.put(R.id.tv_solviNiaList_notAvailableContent, 9);
        viewsWithIds.put(R.id.group_solviNiaList_notAvailable, 10);
        viewsWithIds.put(R.id.mtb_solviNiaList_finish, 11);
    }
    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SolviNiaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus ids 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }
    private SolviNiaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        // Slot 2 (the container) is passed before slot 0 (the root frame), matching the parent's
        // parameters rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) array[2]
            , (android.widget.FrameLayout) array[0]
            , (androidx.constraintlayout.widget.Group) array[10]
            , (android.widget.ImageView) array[8]
            , (com.google.android.material.button.MaterialButton) array[11]
            , (androidx.core.widget.NestedScrollView) array[1]
            , (androidx.recyclerview.widget.RecyclerView) array[6]
            , (com.google.android.material.appbar.MaterialToolbar) array[3]
            , (android.widget.TextView) array[4]
            , (android.widget.TextView) array[9]
            , (android.widget.TextView) array[7]
            , (androidx.viewpager2.widget.ViewPager2) array[5]
            );
        // rootFrame holds slot 0, the root itself, so this clears the root's plain tag.
        this.rootFrame.setTag(null);

        // Registers this binding on the root under the dataBinding id, so a lookup from the view
        // yields this instance.
        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
        // Marks the bindings pending and asks for a rebind, which only clears the flag, since
        // nothing is bound.
        invalidateAll();
    }

    /**
     * Marks the bindings as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
