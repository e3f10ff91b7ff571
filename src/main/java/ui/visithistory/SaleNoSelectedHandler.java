/*
 * Kotlin two-argument lambda that, given a clicked view and a sale number, navigates from the
 * membership fragment along the action to the visit-history detail destination.
 */
package ui.visithistory;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 선택한 판매 번호로 방문 내역 상세 화면으로 이동
 */
public final class SaleNoSelectedHandler extends Lambda implements Function2 {
    public final VisitHistoryMembershipFragment fragment;

    public SaleNoSelectedHandler(VisitHistoryMembershipFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object first, Object second) {
        View view = (View) first;
        String saleNo = (String) second;
        // The view is checked only for null; either null argument throws, and arguments of other
        // types fail the casts above.
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(saleNo, "saleNo");
        // The navigation argument bundle holds only the sale number, under the "saleNo" key.
        FragmentUtils.navigate(NavHostFragment.findNavController(this.fragment), 0, com.belvelia.gongbizb2c.R.id.action_visitHistoryMembership_to_visitHistoryDetail, BundleKt.bundleOf(new Pair<>("saleNo", saleNo)), 2);
        return Unit.INSTANCE;
    }
}
