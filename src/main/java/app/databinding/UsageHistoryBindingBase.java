/*
 * Abstract base for a history detail row binding. A subclass passes in eight views, and the class
 * keeps the three value text views, exposing each again under a second field name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UsageHistoryBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final android.widget.TextView couponValueTv;
    @NonNull
    public final android.widget.TextView expirationValueTv;
    @NonNull
    public final android.widget.TextView remainingValueTv;
    /*
     * The names VisitHistoryDetailAdapter uses, by the value each gets: amountText the shop name
     * (remainingValueTv), dateText the manager (expirationValueTv), contentText the visit date
     * (couponValueTv).
     */
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView contentText;
    /**
     * Seven of the eight parameters are TextViews, so swapping two of them still compiles but
     * binds the wrong views.
     */
    public UsageHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView couponTv
        , android.widget.TextView couponValueTv
        , android.widget.TextView expirationTv
        , android.widget.TextView expirationValueTv
        , android.widget.TextView remainingTv
        , android.widget.TextView remainingValueTv
        , android.widget.TextView leftTv
        , android.view.View bottomLineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponValueTv = couponValueTv;
        this.expirationValueTv = expirationValueTv;
        this.remainingValueTv = remainingValueTv;
        // Each alias is the same object as its value field, so text set through amountText appears
        // in remainingValueTv.
        this.amountText = remainingValueTv;
        this.dateText = expirationValueTv;
        this.contentText = couponValueTv;
    }
}
