/*
 * Resolves seven ConstraintLayouts and fourteen TextViews of a week strip into
 * WeekCalendarBinding. No variables are bound, so the binding only supplies typed views and keeps
 * the dirty-flag cycle that ViewDataBinding expects.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

public class WeeklyScheduleBinding extends WeekCalendarBinding {

    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        // Slots 1 to 14 alternate a layout and a date text per position, with odd slots for
        // layouts and even slots for dates. Slots 15 to 21 hold the other seven TextViews, and
        // slot 0 is the root.
        VIEW_INDEXES = new android.util.SparseIntArray();
        VIEW_INDEXES.put(R.id.lay_first, 1);
        VIEW_INDEXES.put(R.id.tv_date_first, 2);
        VIEW_INDEXES.put(R.id.lay_second, 3);
        VIEW_INDEXES.put(R.id.tv_date_second, 4);
        VIEW_INDEXES.put(R.id.lay_third, 5);
        VIEW_INDEXES.put(R.id.tv_date_third, 6);
        VIEW_INDEXES.put(R.id.lay_four, 7);
        VIEW_INDEXES.put(R.id.tv_date_four, 8);
        VIEW_INDEXES.put(R.id.lay_fifth, 9);
        VIEW_INDEXES.put(R.id.tv_date_fifth, 10);
        VIEW_INDEXES.put(R.id.lay_sixth, 11);
        VIEW_INDEXES.put(R.id.tv_date_sixth, 12);
        VIEW_INDEXES.put(R.id.lay_seventh, 13);
        VIEW_INDEXES.put(R.id.tv_date_seventh, 14);
        VIEW_INDEXES.put(R.id.tv_first, 15);
        VIEW_INDEXES.put(R.id.tv_second, 16);
        VIEW_INDEXES.put(R.id.tv_third, 17);
        VIEW_INDEXES.put(R.id.tv_four, 18);
        VIEW_INDEXES.put(R.id.tv_fifth, 19);
        VIEW_INDEXES.put(R.id.tv_sixth, 20);
        VIEW_INDEXES.put(R.id.tv_seventh, 21);
    }

    public WeeklyScheduleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots cover the root plus 21 mapped ids. A new id at index 22 would need this raised
        // to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_INDEXES));
    }
    private WeeklyScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the layouts first, then the date texts, then the other texts,
        // each group in parameter order rather than slot order. For example, slot 9
        // (R.id.lay_fifth) comes before slot 1 (R.id.lay_first). The seven layouts share a type,
        // as do the fourteen TextViews, so a misplaced slot compiles and runs but points a field
        // at another position's view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves flag 0x1 pending and schedules a rebind, and executeBindings then only clears it.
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
