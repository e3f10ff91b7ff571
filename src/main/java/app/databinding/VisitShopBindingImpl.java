/*
 * Fills a ten-slot array from the root, passes the views to VisitShopBinding in that class's
 * parameter order, clears the tags of the root and the shimmer layout, registers itself on the
 * root and marks the bindings pending. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear dirtyFlags, each under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class VisitShopBindingImpl extends VisitShopBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Numbering starts at 2: slot 0 is the root, and slot 1, the shimmer layout, has no id
        // entry here, so mapBindings must find it by the binding tag it carries in the layout.
        viewsWithIds.put(R.id.tv_visitShop_emoji, 2);
        viewsWithIds.put(R.id.tv_visitShop_notAvailableTitle, 3);
        viewsWithIds.put(R.id.tv_visitShop_notAvailableContent, 4);
        viewsWithIds.put(R.id.mtb_visitShop_searchShop, 5);
        viewsWithIds.put(R.id.iv_icon_myShop, 6);
        viewsWithIds.put(R.id.group_visitShop_notAvailable, 7);
        viewsWithIds.put(R.id.srl_visitShop, 8);
        viewsWithIds.put(R.id.rv_visitShop, 9);
    }
    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public VisitShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    private VisitShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        // Arguments follow VisitShopBinding's order: the Group (7), icon (6), button (5), list
        // (9), shimmer (1), refresh layout (8), then emoji (2), content (4) and title (3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) array[7]
            , (android.widget.ImageView) array[6]
            , (com.google.android.material.button.MaterialButton) array[5]
            , (androidx.recyclerview.widget.RecyclerView) array[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) array[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) array[8]
            , (android.widget.TextView) array[2]
            , (android.widget.TextView) array[4]
            , (android.widget.TextView) array[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) array[0]).setTag(null);
        // The shimmer layout carried a tag as well, so it is cleared here alongside the root's.
        this.shimmerLayout.setTag(null);

        // Registers this binding on the root under the dataBinding id for later lookups from the
        // view.
        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
        // Marks the bindings pending; the rebind it requests only clears the flag.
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
