package app.solvinia;

import androidx.viewpager2.widget.ViewPager2;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Page callback of the 8-week calendar pager: the header shows the year and month of the week
 * on the selected page (page n starts n weeks from today, as in WeekCalendarFragment).
 */
public final class SolviNiaPageCallback extends ViewPager2.OnPageChangeCallback {
    public final SolviNiaFragment fragment;

    public SolviNiaPageCallback(SolviNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Calendar calendar = Calendar.getInstance();
        if (position > WeekCalendarFragment.DEFAULT_POSITION) {
            calendar.add(Calendar.DATE, position * 7);
        }
        fragment.getBinding().dateText.setText(new SimpleDateFormat("yyyy년 M월", Locale.KOREA).format(calendar.getTime()));
    }
}
