/*
 * Gives the ticket history screen typed access to four views: the toolbar, the remaining-ticket
 * text, the ticket-name radio group and the list. A concrete subclass passes them in this order,
 * and each is stored under a shorter field name. No variables are declared, so the owner fills the
 * text, the list and the radio reactions itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Ticket history screen (fragment_visit_history_ticket): toolbar, remaining-ticket text, ticket-name radios and list.
 */
public abstract class VisitHistoryTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView ticketBalanceText;

  @NonNull
  public final RadioGroup ticketGroup;

  @NonNull
  public final RecyclerView recycler;

  public VisitHistoryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialToolbar tbVisitHistoryTicket
      , TextView tvVisitHistoryTicketRemainedTicket
      , RadioGroup rgVisitHistoryTicketTicketName
      , RecyclerView rvVisitHistoryTicket
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = tbVisitHistoryTicket;
    // The view passed as tvVisitHistoryTicketRemainedTicket is exposed as ticketBalanceText.
    this.ticketBalanceText = tvVisitHistoryTicketRemainedTicket;
    // ticketGroup holds the RadioGroup passed as rgVisitHistoryTicketTicketName.
    this.ticketGroup = rgVisitHistoryTicketTicketName;
    this.recycler = rvVisitHistoryTicket;
  }
}
