/*
 * Injection entry point; BindingHiltFragment casts its generated component to this and calls it.
 */
package ticket;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;

public interface TicketFragmentInjector {
    void injectTicketFragment(VisitHistoryTicketFragment visitHistoryTicketFragment);
}
