/*
 * Binds a usage history list row that has no variables. Four id'd views fill slots 1–4, the root
 * ConstraintLayout fills slot 0, and all are passed to the base class. The static inflate method
 * builds the row from its layout through the data binding library, and the dirty bit only drives
 * the standard rebind cycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belvelia.gongbizb2c.R;

public class ItemUsageHistoryBinding extends ItemImageTextBaseBinding {

    /**
     * Slots start at 1 because slot 0 is the root, so mapBindings is given 5 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_itemUsageHistory_icon, 1);
        sViewsWithIds.put(R.id.tv_itemUsageHistory_content, 2);
        sViewsWithIds.put(R.id.tv_itemUsageHistory_date, 3);
        sViewsWithIds.put(R.id.tv_itemUsageHistory_amount, 4);
    }

    public ItemUsageHistoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemUsageHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: icon (slot 1), then amount (4),
        // content (2) and date (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, and that rebind only clears the bit.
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
        // Any id is accepted and the value discarded, since the row has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @androidx.annotation.NonNull
    public static ItemUsageHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates item_usage_history using the default component and returns the
        // binding the library maps to that layout. With attachToRoot false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemUsageHistoryBinding>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_usage_history, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
