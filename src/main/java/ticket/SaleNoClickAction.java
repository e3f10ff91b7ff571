/*
 * Kotlin two-argument lambda for a sale-number click: it ignores the clicked view and navigates
 * from VisitHistoryTicketFragment to the visit-history detail destination, passing the sale number
 * under the key "saleNo".
 */
package ticket;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.FragmentUtils;

public final class SaleNoClickAction extends Lambda implements Function2 {
    public final VisitHistoryTicketFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "saleNo");
        FragmentUtils.navigate(NavHostFragment.findNavController(this.fragment), 0, com.belvelia.gongbizb2c.R.id.action_visitHistoryTicket_to_visitHistoryDetail, BundleKt.bundleOf(new Pair<>("saleNo", str)), 2);
        // Returns Unit because the lambda stands in for a Kotlin function with no result.
        return Unit.INSTANCE;
    }

    public SaleNoClickAction(VisitHistoryTicketFragment visitHistoryTicketFragment) {
        // super(2) declares the lambda's arity of two parameters.
        super(2);
        this.fragment = visitHistoryTicketFragment;
    }
}
