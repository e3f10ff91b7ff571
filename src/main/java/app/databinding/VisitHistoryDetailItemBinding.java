/*
 * Supplies the views of a visit history detail row to UsageHistoryBindingBase: eight views found
 * by id, plus the root. The row binds no variables, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

public class VisitHistoryDetailItemBinding extends app.databinding.UsageHistoryBindingBase {

    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        // Slot 1 holds a plain View and slots 2 to 8 hold TextViews. Slot 0 is the root
        // ConstraintLayout, so nine slots are needed.
        VIEW_INDEXES = new android.util.SparseIntArray();
        VIEW_INDEXES.put(R.id.view_itemVisitHistoryDetailDefault_point, 1);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_title, 2);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_shopName, 3);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_manager, 4);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_date, 5);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_shopNameValue, 6);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_managerValue, 7);
        VIEW_INDEXES.put(R.id.tv_itemVisitHistoryDetailDefault_dateValue, 8);
    }

    public VisitHistoryDetailItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }
    private VisitHistoryDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the seven TextViews first, in slot order 5, 8, 4, 7, 3, 6, 2, then
        // the View from slot 1. All seven share a type, so a wrong slot here binds the wrong text
        // view without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registered under R.id.dataBinding so that DataBindingUtil.getBinding(root) finds it.
        // invalidateAll then turns the all-ones start value into 0x1.
        root.setTag(R.id.dataBinding, this);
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
