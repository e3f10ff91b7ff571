/*
 * Binds the ticket history layout. Four identified views get slots 1 to 4, mapBindings collects
 * them with the root in slot 0, and the private constructor passes the toolbar, the
 * remaining-ticket text, the radio group and the list to VisitHistoryTicketBinding. As in the
 * other expression-free bindings, the dirty flag alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

/**
 * Binds fragment_visit_history_ticket. The layout has no expressions.
 */
public class FragmentVisitHistoryTicketBinding extends VisitHistoryTicketBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_visitHistoryTicket, 1);
    sViewsWithIds.put(R.id.tv_visitHistoryTicket_remainedTicket, 2);
    sViewsWithIds.put(R.id.rv_visitHistoryTicket, 3);
    sViewsWithIds.put(R.id.rg_visitHistoryTicket_ticketName, 4);
  }

  public long mDirtyFlags = -1L;

  public FragmentVisitHistoryTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentVisitHistoryTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The radio group (slot 4) is passed before the list (slot 3) because the superclass
    // constructor takes them in that order. Swapping these two casts would throw
    // ClassCastException at construction.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioGroup) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
