/*
 * Exposes the fourteen text labels of a seven-day strip as fields in day order, with one weekday
 * label and one date label per day. A concrete subclass passes 21 views to the constructor: seven
 * layouts, then seven date labels, then seven weekday labels. The fields keep the Four spelling of
 * the layout ids, as in tvFour and tvDateFour.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Seven-day strip (fragment_calendar_week): the weekday labels tvFirst..tvSeventh and the date
 * labels tvDateFirst..tvDateSeventh. The seven day containers are accepted but not stored.
 */
public abstract class WeekCalendarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextView tvSixth;
    @NonNull
    public final TextView tvSeventh;
    @NonNull
    public final TextView tvDateFirst;
    @NonNull
    public final TextView tvDateSecond;
    @NonNull
    public final TextView tvDateThird;
    @NonNull
    public final TextView tvDateFour;
    @NonNull
    public final TextView tvDateFifth;
    @NonNull
    public final TextView tvDateSixth;
    @NonNull
    public final TextView tvDateSeventh;

    /**
     * Within each group of seven, the parameters are in alphabetical order, not day order: Fifth,
     * First, Four, Second, Seventh, Sixth, Third. Every label is a TextView, so passing views in
     * day order would compile but put labels on the wrong days.
     */
    public WeekCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layFifth
        , ConstraintLayout layFirst
        , ConstraintLayout layFour
        , ConstraintLayout laySecond
        , ConstraintLayout laySeventh
        , ConstraintLayout laySixth
        , ConstraintLayout layThird
        , TextView tvDateFifth
        , TextView tvDateFirst
        , TextView tvDateFour
        , TextView tvDateSecond
        , TextView tvDateSeventh
        , TextView tvDateSixth
        , TextView tvDateThird
        , TextView tvFifth
        , TextView tvFirst
        , TextView tvFour
        , TextView tvSecond
        , TextView tvSeventh
        , TextView tvSixth
        , TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment matches by name, so the alphabetical parameters end up in day order in
        // the fields.
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFour = tvFour;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.tvDateFirst = tvDateFirst;
        this.tvDateSecond = tvDateSecond;
        this.tvDateThird = tvDateThird;
        this.tvDateFour = tvDateFour;
        this.tvDateFifth = tvDateFifth;
        this.tvDateSixth = tvDateSixth;
        this.tvDateSeventh = tvDateSeventh;
    }
}
