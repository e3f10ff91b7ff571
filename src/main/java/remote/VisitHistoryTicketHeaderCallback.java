package remote;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicketHeader;

/**
 * What VisitHistoryTicketViewModel hands to VisitHistoryTicketDataSource for the ticket header:
 * the header on success, else the error status and message.
 */
public interface VisitHistoryTicketHeaderCallback {

    void onSuccess(DataVisitHistoryTicketHeader header);

    void onError(int resultCode, String message);
}
