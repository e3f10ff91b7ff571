package ui.visithistory;

import android.view.View;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;

import common.BundleUtils;

import core.UnitValue;

import functions.TwoArgFunction;

import navigation.NavigationHelper;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * 선택한 판매 번호로 방문 내역 상세 화면으로 이동
 */
public final class SaleNoSelectedHandler extends LambdaBase implements TwoArgFunction {
    public final VisitHistoryMembershipFragment fragment;

    public SaleNoSelectedHandler(VisitHistoryMembershipFragment fragment) {
        // 2 is the arity of this two-argument function.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object first, Object second) {
        View view = (View) first;
        String saleNo = (String) second;
        NullChecks.checkParameterIsNotNull(view, "$noName_0");
        NullChecks.checkParameterIsNotNull(saleNo, "saleNo");
        // Opens the detail screen with saleNo in the bundle; the view is only null-checked.
        FragmentUtils.navigate(NavigationHelper.findNavController(this.fragment), 0, com.belvelia.gongbizb2c.R.id.action_visitHistoryMembership_to_visitHistoryDetail, BundleUtils.bundleOf("saleNo", saleNo), 2);
        // Returns Unit because callers expect a value.
        return UnitValue.INSTANCE;
    }
}
