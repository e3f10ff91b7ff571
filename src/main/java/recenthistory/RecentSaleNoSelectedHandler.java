package recenthistory;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 최근 방문 내역에서 선택한 판매 번호로 방문 내역 상세 화면으로 이동. A row not bound yet (null
 * saleNo) does nothing.
 */
public final class RecentSaleNoSelectedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final VisitHistoryRecentFragment fragment;

    public RecentSaleNoSelectedHandler(VisitHistoryRecentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String saleNo) {
        if (saleNo != null) {
            // The graph has no action from the recent list, so the detail destination is named
            // directly; the detail reads "saleNo" from its arguments.
            FragmentUtils.navigate(NavHostFragment.findNavController(this.fragment), 0, com.belvelia.gongbizb2c.R.id.visitHistoryDetailFragment, BundleKt.bundleOf(new Pair<>("saleNo", saleNo)), 2);
        }
        return Unit.INSTANCE;
    }
}
