/*
 * Exposes the root, tab layout and ViewPager2 of a reservation tabs screen. The constructor
 * receives the tab and pager views as tlReservation and vp2Reservation and stores them as
 * tabLayout and viewPager. The toolbar argument is not kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationTabsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ReservationTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot
        , com.google.android.material.appbar.MaterialToolbar tbReservation
        , com.google.android.material.tabs.TabLayout tlReservation
        , androidx.viewpager2.widget.ViewPager2 vp2Reservation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tabLayout = tlReservation;
        this.viewPager = vp2Reservation;
    }
}
