/*
 * Has mapBindings fill two slots, the root and tv_shop_title, which become rootLayout and
 * titleText, and so also keywordText. The constructor then clears the root's tag, registers itself
 * on the root and marks the bindings pending. executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class ShopTitleBindingImpl extends ShopTitleBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_shop_title, 1);
    }
    public long dirtyFlags = -1L;

    public ShopTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tv_shop_title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private ShopTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) array[0]
            , (android.widget.TextView) array[1]
            );
        // The rootLayout field holds slot 0, the root itself, so this clears the root's plain tag.
        this.rootLayout.setTag(null);

        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks the bindings as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2; hasPendingBindings tests only for nonzero, so this still reads as
            // pending.
            dirtyFlags = 0x2L;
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
        // Always returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
