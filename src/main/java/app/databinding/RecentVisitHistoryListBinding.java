/*
 * Connects the recent visit history section layout to NotAvailableBinding. mapBindings fills seven
 * slots, six by id plus slot 0 for the root, and the constructor hands them over as a layout, a
 * group, a recycler view, three texts and a plain view. Nothing is data-bound, so the dirty flag
 * only drives the rebind cycle and each pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;

public class RecentVisitHistoryListBinding extends NotAvailableBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public RecentVisitHistoryListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RecentVisitHistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor, not the table. For example, the recycler view from
    // slot 3 comes before slot 6's not-available text, and the point view from slot 1 is passed
    // last.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Group) bindings[5], (RecyclerView) bindings[3],
        (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[1]);
    // Slot 0 is the only slot missing from the id table, so it is the only view that mapBindings
    // located by tag. Its tag is cleared here.
    this.llView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Accepts any id and returns true without storing the value.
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

  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_itemRecentVisitHistoryList_pointRecent, 1);
        sViewsWithIds.put(R.id.tv_itemRecentVisitHistoryList_titleRecent, 2);
        sViewsWithIds.put(R.id.rv_itemRecentVisitHistoryList, 3);
        sViewsWithIds.put(R.id.tv_itemRecentVisitHistoryList_seeAll, 4);
        sViewsWithIds.put(R.id.group_itemRecentVisitHistoryList, 5);
        sViewsWithIds.put(R.id.tv_itemRecentVisitHistoryList_notAvailable, 6);
    }
}
