/*
 * Gives the recent visit history screen typed access to its toolbar and list. A concrete subclass
 * passes both views to the constructor, which stores them as toolbar and recyclerView. No
 * variables are declared, so the adapter and the navigation must be set on these fields by the
 * owner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Recent visit history screen (fragment_visit_history_recent): toolbar and list.
 */
public abstract class VisitHistoryRecentBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public VisitHistoryRecentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialToolbar tbVisitHistoryRecent
      , RecyclerView rvVisitHistoryRecent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = tbVisitHistoryRecent;
    this.recyclerView = rvVisitHistoryRecent;
  }
}
