/*
 * Connects the visit history payment section to ListStatusBinding. mapBindings fills fourteen
 * slots, with slots 1 to 13 from the id table and slot 0 for the root. The constructor forwards a
 * layout, a group, a recycler view, nine text views and two plain views. No expressions are bound,
 * so this binding writes no payment amounts, and a pass only clears the dirty flag set by
 * invalidateAll.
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

public class VisitHistoryDetailPaymentBinding extends ListStatusBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public VisitHistoryDetailPaymentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private VisitHistoryDetailPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor rather than slot order. For example, the card label
    // from slot 7 is passed before the card value from slot 11, and the point view from slot 1
    // comes last, so edits to the id table have to be matched here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Group) bindings[13], (RecyclerView) bindings[3],
        (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[10],
        (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[9], (View) bindings[4], (View) bindings[1]);
    // Slot 0 is the root and the only view located by tag, so its tag is cleared.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and it means everything is invalid.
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
    // Returns true for any id, since there is no variable to set.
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

  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  static {
        // Labels and values are separate views. The cash label is in slot 6 and the cash value in
        // slot 10, and the total, card and membership pairs follow the same pattern.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_itemVisitHistoryDetailPayment_point, 1);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_title, 2);
        sViewsWithIds.put(R.id.rv_itemVisitHistoryDetailPayment, 3);
        sViewsWithIds.put(R.id.view_itemVisitHistoryDetailPayment_dash, 4);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_total, 5);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_cash, 6);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_card, 7);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_membership, 8);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_totalValue, 9);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_cashValue, 10);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_cardValue, 11);
        sViewsWithIds.put(R.id.tv_itemVisitHistoryDetailPayment_membershipValue, 12);
        sViewsWithIds.put(R.id.group_itemVisitHistoryDetailPayment_content, 13);
    }
}
