package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Ticket history screen (fragment_visit_history_ticket): toolbar, remaining-ticket text and list.
 */
public abstract class VisitHistoryTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView ticketBalanceText;

  @NonNull
  public final RecyclerView recycler;

  public VisitHistoryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialToolbar tbVisitHistoryTicket
      , TextView tvVisitHistoryTicketRemainedTicket
      , RecyclerView rvVisitHistoryTicket
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = tbVisitHistoryTicket;
    this.ticketBalanceText = tvVisitHistoryTicketRemainedTicket;
    this.recycler = rvVisitHistoryTicket;
  }
}
