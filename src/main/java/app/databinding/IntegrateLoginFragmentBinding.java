/*
 * Holds typed references to the login screen's two option rows, tab indicator, title and info
 * texts and info pager. It also holds the fragment variable that the implementation reads when one
 * of its click listeners fires. Only the views assigned to fields are reachable through this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment;

public abstract class IntegrateLoginFragmentBinding extends ViewDataBinding {
    public final LinearLayout signUpButton;

    public final LinearLayout loginButton;

    public final TabLayout indicatorTabs;

    public final TextView titleText;

    public final TextView infoText;

    public final ViewPager2 infoPager;

    /**
     * Written by setFragment in the implementation and read at click time, so it is null until a
     * fragment is set. While it is null, clicks on the four views do nothing.
     */
    public IntegrateLoginFragment mFragment;

    public IntegrateLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout layoutSignUp, LinearLayout signUpButton, LinearLayout loginButton,
                                         TabLayout indicatorTabs, TextView tvDivider, TextView tvPolicyInfo, TextView titleText,
                                         TextView infoText, ViewPager2 infoPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpButton = signUpButton;
        this.loginButton = loginButton;
        this.indicatorTabs = indicatorTabs;
        this.titleText = titleText;
        this.infoText = infoText;
        this.infoPager = infoPager;
    }

    public abstract void setFragment(IntegrateLoginFragment fragment);
}
