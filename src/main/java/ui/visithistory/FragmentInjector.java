/*
 * Injection hook that HiltDataBindingFragment calls through its generated component for the
 * membership fragment.
 */
package ui.visithistory;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;

/**
 * 멤버십 방문 인젝터
 */
public interface FragmentInjector {
    void injectFragment(VisitHistoryMembershipFragment visitHistoryMembershipFragment);
}
