/*
 * Sends a tap on a section's "more" control to that section's full-history screen: 0 opens recent
 * visits, 1 membership and 2 ticket. Each destination receives the fragment's placeId under the
 * key placeId. Any other position does nothing.
 */
package app.visithistory;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.belvelia.gongbizb2c.R;

import app.click.FragmentUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class VisitHistoryTabClickListener implements VisitHistoryAdapter.OnTabClickListener {
    /**
     * Provides both the navigation controller and the placeId that is sent with each navigation.
     */
    public final VisitHistoryFragment fragment;
    /**
     * 탭 클릭 시 해당되는 방문 이력 화면으로 이동합니다.
     * @param position 각 탭에 대한 index
     */
    @Override
    public void onTabClick(int position) {
        // The positions match the section order in VisitHistoryAdapter, so a change to that order
        // must be made here too.
        switch (position) {
            case 0: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // placeId is read from the fragment at click time, so the value current when the
                // tap happens is the one sent.
                bundle.putLong("placeId", fragment.placeId);
                FragmentUtils.navigate(controller,
                        0,
                        R.id.action_shopDetail_to_visitHistoryRecent,
                        bundle,
                        2);
                break;
            }
            case 1: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putLong("placeId", fragment.placeId);
                FragmentUtils.navigate(controller,
                        0,
                        R.id.action_shopDetail_to_visitHistoryMembership,
                        bundle,
                        2);
                break;
            }
            case 2: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putLong("placeId", fragment.placeId);
                FragmentUtils.navigate(controller,
                        0,
                        R.id.action_shopDetail_to_visitHistoryTicket,
                        bundle,
                        2);
                break;
            }
        }
    }
    
    /**
     * @param fragment 이동을 수행할 VisitHistoryFragment
     */
    public VisitHistoryTabClickListener(VisitHistoryFragment fragment) {
        // The listener keeps this fragment for as long as the listener itself is kept.
        this.fragment = fragment;
    }
}
