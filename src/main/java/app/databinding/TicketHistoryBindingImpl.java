/*
 * Binds the ticket history item: construction fills a ten-slot array with the root and nine
 * identified views, casts each slot to the type the superclass constructor takes, and tags the
 * root with this binding. No variables or observed fields exist, so invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

public class TicketHistoryBindingImpl extends ShopStatusBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide which view each superclass parameter receives:
    // R.id.group_itemTicketHistoryList is slot 8, the Group cast second, and
    // R.id.rv_itemTicketHistoryList is slot 6, the RecyclerView cast third.
    sViewsWithIds.put(R.id.view_itemTicketHistoryList_point, 1);
    sViewsWithIds.put(R.id.tv_itemTicketHistoryList_title, 2);
    sViewsWithIds.put(R.id.view_itemTicketHistoryList_remainedTicketTitleBackground, 3);
    sViewsWithIds.put(R.id.tv_itemTicketHistoryList_remainedTicketTitle, 4);
    sViewsWithIds.put(R.id.tv_itemTicketHistoryList_remainedTicket, 5);
    sViewsWithIds.put(R.id.rv_itemTicketHistoryList, 6);
    sViewsWithIds.put(R.id.tv_itemTicketHistoryList_seeAll, 7);
    sViewsWithIds.put(R.id.group_itemTicketHistoryList, 8);
    sViewsWithIds.put(R.id.tv_itemTicketHistoryList_notAvailable, 9);
  }

  public long mDirtyFlags = -1L;

  public TicketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 counts the root plus the nine ids; an id missing from the layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private TicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two plain View slots (1 and 3) are passed last; a slot holding a view of an incompatible
    // class would throw ClassCastException here during inflation.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.rootLayout.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
