/*
 * Handles a tap on a sale row by navigating from the shop detail screen to the visit-history
 * detail destination, with the sale number placed in the bundle under the key saleNo.
 */
package app.visithistory;

import com.belvelia.gongbizb2c.R;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import app.click.FragmentUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VisitDetailClickListener implements RecentHistoryAdapter.OnSaleClickListener {
    /**
     * The navigation controller is looked up from this fragment at click time.
     */
    public final VisitHistoryFragment fragment;
    /**
     * 결재내역에 대한 방문 상세보기 정보를 표시합니다.
     * @param saleNo 각 결제건에 대한 결제 일련번호
     */
    @Override
    public void onSaleClick(String saleNo) {
        Intrinsics.checkNotNullParameter(saleNo, "saleNo");
        FragmentUtils.navigate(NavHostFragment.findNavController(fragment),
                0,
                R.id.action_shopDetail_to_visitHistoryDetail,
                BundleKt.bundleOf(new Pair<>("saleNo", saleNo)),
                2);
    }
    
    public VisitDetailClickListener(VisitHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
