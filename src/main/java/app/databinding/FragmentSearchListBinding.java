/*
 * Wraps the inflated search-list layout in a SearchListBinding by finding its twelve identified
 * views and handing them to the superclass constructor. The static table gives each view ID a
 * slot, mapBindings fills a 13-slot array with the root in slot 0, and the private constructor
 * casts each slot to its view type. Binding state is a single dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

/**
 * Binds fragment_search_list. The layout has no expressions.
 */
public class FragmentSearchListBinding extends SearchListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots here do not follow the superclass argument order. The delete-all layout takes slot 12
    // yet is passed first, so renumber or insert views with care.
    sViewsWithIds.put(R.id.tb_searchList, 1);
    sViewsWithIds.put(R.id.set_searchList, 2);
    sViewsWithIds.put(R.id.cl_searchList_sort, 3);
    sViewsWithIds.put(R.id.ll_searchList_recentSearch, 4);
    sViewsWithIds.put(R.id.rv_searchList_recentSearch, 5);
    sViewsWithIds.put(R.id.rv_searchList_realTime, 6);
    sViewsWithIds.put(R.id.ll_searchList_emptyResult, 7);
    sViewsWithIds.put(R.id.ll_searchList_result, 8);
    sViewsWithIds.put(R.id.tv_searchList_resultCount, 9);
    sViewsWithIds.put(R.id.tv_searchList_sort, 10);
    sViewsWithIds.put(R.id.rv_searchList_result, 11);
    sViewsWithIds.put(R.id.cl_searchList_deleteAll, 12);
  }

  public long mDirtyFlags = -1L;

  public FragmentSearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the twelve mapped IDs plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared in the layout; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (com.belvelia.gongbizb2c.utils.view.SearchEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions: a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
