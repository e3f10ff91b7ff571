/*
 * Maps a title, the current and new version texts, a DotsTextView and an update button into slots
 * 1 to 5, with the ConstraintLayout root at slot 0, and hands them to VersionCheckBinding. It then
 * clears the root's tag, registers itself on the root and marks the bindings pending.
 * executeBindings only clears dirtyFlags, since no variable or observed field exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class VersionCheckBindingImpl extends VersionCheckBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_versionCheck_title, 1);
        viewsWithIds.put(R.id.tv_versionCheck_currentVersion, 2);
        viewsWithIds.put(R.id.tv_versionCheck_newVersion, 3);
        viewsWithIds.put(R.id.dtv_versionCheck, 4);
        viewsWithIds.put(R.id.bt_update, 5);
    }
    /**
     * Every bit starts set, so the binding reads as pending before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public VersionCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private VersionCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        // Arguments run in the parent's order: the update button (slot 5), the DotsTextView (4),
        // the current version (2), the new version (3), then the title (1).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) array[5]
            , (com.belvelia.gongbizb2c.utils.dots.DotsTextView) array[4]
            , (android.widget.TextView) array[2]
            , (android.widget.TextView) array[3]
            , (android.widget.TextView) array[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) array[0]).setTag(null);

        // Keys this binding on the root so lookups from the view return this instance.
        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks the bindings as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true.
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
        // Keeps nothing and always reports true.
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
