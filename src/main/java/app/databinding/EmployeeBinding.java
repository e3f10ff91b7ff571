/*
 * Binds one employee row. setEmployee stores the model and marks it dirty, and executeBindings
 * later copies the employee's name into the name TextView. Dirty bit 0x1 means the employee
 * changed and 0x2 means a full rebind, and both lead to the same text update. The RecyclerView
 * found by id is only exposed, and nothing here writes to it.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmployeeBinding extends app.databinding.EmployeeItemBindingBase {

    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2. Slots 0 and 1, the container and the
        // name view, are located by mapBindings through their layout tags.
        VIEW_INDEXES.put(R.id.rv, 2);
    }

    public EmployeeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }
    private EmployeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags are needed only for mapping, so they are cleared once the views are in
        // place.
        this.container.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because it is separate from the employee bit, a
                // later setEmployee ORs in 0x1 without losing it, giving 0x3.
                mDirtyFlags = 0x2L;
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
    public void setEmployee(@androidx.annotation.Nullable com.belvelia.gongbizb2c.repository.model.Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 3, the same id that setVariable accepts, then asks for a
        // rebind so the name updates.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEmployee((com.belvelia.gongbizb2c.repository.model.Employee) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeName = null;
        com.belvelia.gongbizb2c.repository.model.Employee employee = this.mEmployee;

        // Mask 0x3 covers both bits. For example, setEmployee alone leaves the flags at 0x1, and
        // 0x1 & 0x3 is nonzero, so the name is read and set. A null employee leaves employeeName
        // null, and that null is still passed to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
                if (employee != null) {
                    // read employee.name
                    employeeName = employee.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, employeeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
