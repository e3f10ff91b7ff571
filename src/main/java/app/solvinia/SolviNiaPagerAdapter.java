package app.solvinia;

import androidx.annotation.NonNull;
import androidx.fragment.app.s_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

public final class SolviNiaPagerAdapter extends FragmentStateAdapter {

    public final SolviNiaFragment fragment;

    @NonNull
    @Override
    public androidx.fragment.app.n_2 t(int position) {
        SolviNiaFragment fragment = this.fragment;
        // A new page fragment is built on every call. The page position becomes its weekOffset.
        WeekCalendarFragment weekCalendarFragment = new WeekCalendarFragment();
        weekCalendarFragment.weekOffset = position;
        weekCalendarFragment.employeeFragment = fragment;
        return weekCalendarFragment;
    }

    public SolviNiaPagerAdapter(SolviNiaFragment fragment, s_2 activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int c() {
        // Fixed page count of 8, so weekOffset runs from 0 to 7.
        return 8;
    }

}
