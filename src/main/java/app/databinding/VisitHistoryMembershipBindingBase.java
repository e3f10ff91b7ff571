/*
 * Declares the visit-history membership screen's binding type. Of the seven views passed in, the
 * list, the toolbar and the expiration-date and remaining-balance texts are kept as public final
 * fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VisitHistoryMembershipBindingBase extends ViewDataBinding {
    public VisitHistoryMembershipBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coinIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView expirationDate
        , android.widget.TextView remainedBalance
        , android.widget.TextView remainedBalanceTitle
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.expirationDate = expirationDate;
        this.remainedBalance = remainedBalance;
    }

    /**
     * This is the RecyclerView from slot 7, with id rv_visitHistoryMembership.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.TextView expirationDate;

    /**
     * This is the TextView with id tv_visitHistoryMembership_remainedBalance, from slot 6.
     */
    public final android.widget.TextView remainedBalance;
}
