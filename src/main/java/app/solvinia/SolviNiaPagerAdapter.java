/*
 * ViewPager2 adapter for a fixed eight pages. Each page is a fresh WeekCalendarFragment that holds
 * its page index as weekOffset and a reference back to the owning SolviNiaFragment.
 */
package app.solvinia;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

public final class SolviNiaPagerAdapter extends FragmentStateAdapter {

    public final SolviNiaFragment fragment;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SolviNiaFragment fragment = this.fragment;
        WeekCalendarFragment weekCalendarFragment = new WeekCalendarFragment();
        // The page index is used directly. For example, page 3 gets weekOffset 3, and the range is
        // 0 to 7.
        weekCalendarFragment.weekOffset = position;
        weekCalendarFragment.employeeFragment = fragment;
        return weekCalendarFragment;
    }

    public SolviNiaPagerAdapter(SolviNiaFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed count. It sets the highest weekOffset at 7.
        return 8;
    }

}
