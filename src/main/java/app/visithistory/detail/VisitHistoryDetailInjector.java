/*
 * Component contract that HiltBindingFragment casts its generated component to in order to inject
 * the concrete detail fragment.
 */
package app.visithistory.detail;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailFragment;

public interface VisitHistoryDetailInjector {
    void injectFragment(VisitHistoryDetailFragment fragment);
}
