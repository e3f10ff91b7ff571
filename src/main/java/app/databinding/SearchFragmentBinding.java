/*
 * Binds the search screen layout to the view fields of SearchFragmentBindingBase, with no
 * variables or expressions. The public constructor collects seventeen views by id into an array,
 * and the private one casts each slot into the base constructor's parameter order and registers
 * the binding on the root. The dirty flag only tracks whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class SearchFragmentBinding extends SearchFragmentBindingBase {

    /**
     * Holds the ids for slots 1 to 16. Slot 0 is the root, which is why mapBindings is asked for
     * 17 slots. Adding a view here means raising that count and passing the new slot on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.tb_search, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_recent_search, 4);
        sViewsWithIds.put(R.id.tv_recommend_search, 5);
        sViewsWithIds.put(R.id.tv_content2, 6);
        sViewsWithIds.put(R.id.tv_content3, 7);
        sViewsWithIds.put(R.id.cl_recent_search_term, 8);
        sViewsWithIds.put(R.id.flow_recent_search_term, 9);
        sViewsWithIds.put(R.id.cl_recommend_search_term, 10);
        sViewsWithIds.put(R.id.flow_recommend_search_term, 11);
        sViewsWithIds.put(R.id.cl_consent_location_info, 12);
        sViewsWithIds.put(R.id.iv_info, 13);
        sViewsWithIds.put(R.id.group, 14);
        sViewsWithIds.put(R.id.group_location_info, 15);
        sViewsWithIds.put(R.id.set_search, 16);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order. For example, the first argument is slot
        // 12, cl_consent_location_info, and the second is slot 0, the root.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (com.belvelia.gongbizb2c.utils.view.SearchEditText) bindings[16]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones, and invalidateAll narrows it to 0x1, so exactly
                // one pass is pending after construction.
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
        // No variable ids are handled, so the value is dropped and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is nothing observed to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, because no view values come from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
