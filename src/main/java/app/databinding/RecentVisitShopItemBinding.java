/*
 * Maps the views of a recent-visit shop item into the typed parameters of SquareTextBindingBase.
 * The layout declares no variables, so after construction a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

public class RecentVisitShopItemBinding extends SquareTextBindingBase {

    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        // These ids fill slots 1 to 4, and slot 0 is the root ConstraintLayout, which gives the
        // five slots requested below.
        VIEW_INDEXES = new android.util.SparseIntArray();
        VIEW_INDEXES.put(R.id.tv_itemRecentVisitShop_date, 1);
        VIEW_INDEXES.put(R.id.tv_itemRecentVisitShop_content, 2);
        VIEW_INDEXES.put(R.id.tv_itemRecentVisitShop_price, 3);
        VIEW_INDEXES.put(R.id.iv_itemRecentVisitShop_arrow, 4);
    }

    public RecentVisitShopItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }
    private RecentVisitShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters: slot 4 (the ImageView) goes first and slot
        // 1, the only SquareTextView, third. Swapping the two TextViews in slots 2 and 3 would
        // compile and run but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.belvelia.gongbizb2c.utils.view.SquareTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
