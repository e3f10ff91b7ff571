/*
 * Pushes the membership history screen's LiveData values into its views. A kind 0 observer writes
 * the header's balance and expiry date into two text views. Any other kind hands a paged
 * membership list to the recycler view's adapter. The binding is read from the fragment on every
 * change, so the fragment's view must exist while the observer is active.
 */
package ui.visithistory;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.click.DateFormatter;
import app.codec.PriceFormatter;
import app.databinding.VisitHistoryMembershipBindingBase;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembershipHeader;
import com.belvelia.gongbizb2c.repository.model.Membership;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;

/**
 * 멤버십 내역 화면의 옵저버. kind 0: the header (balance, due date); kind 1: a page list for the
 * membership adapter.
 */
public final class HistoryObserver implements Observer<Object> {
    public final VisitHistoryMembershipFragment fragment;
    public final int kind;

    public HistoryObserver(VisitHistoryMembershipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        VisitHistoryMembershipBindingBase binding = (VisitHistoryMembershipBindingBase) fragment.getBinding();
        switch (kind) {
            case 0: {
                // The value must match the kind; a kind 0 observer given a list throws
                // ClassCastException here.
                DataVisitHistoryMembershipHeader header = (DataVisitHistoryMembershipHeader) value;
                binding.remainedBalance.setText(PriceFormatter.format(header.getMembershipBalance()));
                // The due date is reparsed from the dash pattern into the dotted pattern and shown
                // after the fixed label.
                binding.expirationDate.setText("유효기간 " + DateFormatter.format(header.getMembershipDuedate(), "yyyy-MM-dd", "yyyy.MM.dd"));
                return;
            }
            default: {
                // Every kind other than 0 takes this branch; with no adapter set yet, the list is
                // dropped rather than kept for later.
                VisitHistoryMembershipFragment.MembershipAdapter adapter = (VisitHistoryMembershipFragment.MembershipAdapter) binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.submitList((PagedList<Membership>) value);
                }
            }
        }
    }
}
