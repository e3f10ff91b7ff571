/*
 * Has mapBindings fill three slots from the root and hands them to SearchEditTextBinding in that
 * class's parameter order. It then clears the root's tag, registers itself on the root and marks
 * the bindings pending. There are no variables, so dirtyFlags alone tracks state: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class SearchEditTextBindingImpl extends SearchEditTextBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the TextInputLayout and slot 2 its editor; the constructor passes them in
        // reverse to match the parent's parameters.
        viewsWithIds.put(R.id.til_layoutSearchEditText, 1);
        viewsWithIds.put(R.id.tie_layoutSearchEditText, 2);
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SearchEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private SearchEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) array[0]
            , (com.google.android.material.textfield.TextInputEditText) array[2]
            , (com.google.android.material.textfield.TextInputLayout) array[1]
            );
        // Clears the root's plain tag, reached through rootLayout, which the parent constructor
        // has just set from slot 0.
        this.rootLayout.setTag(null);

        // Keys this binding on the root so lookups from the view find this instance.
        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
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
        // Ignores both arguments and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
