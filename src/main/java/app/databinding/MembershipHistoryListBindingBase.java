/*
 * Declares the membership history list item's binding type, which inflate builds from
 * item_membership_history_list. Of the ten views passed in, six become final fields, and five of
 * those are stored a second time under different names. Each pair refers to the same view object,
 * so a change made through one name shows through the other.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MembershipHistoryListBindingBase extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public MembershipHistoryListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView notAvailableText
        , android.widget.TextView remainedBalance
        , android.widget.TextView remainedBalanceTitle
        , android.widget.TextView seeAllText
        , android.widget.TextView title
        , android.view.View view
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemGroup = group;
        this.recyclerView = recyclerView;
        this.notAvailableText = notAvailableText;
        this.remainedBalance = remainedBalance;
        this.seeAllText = seeAllText;
        // The second references start here: notAvailableText, group, remainedBalance, recyclerView
        // and seeAllText are each stored again.
        this.tvNotAvailable = notAvailableText;
        this.layoutContent = group;
        this.tvBalance = remainedBalance;
        this.rvItemMembershipHistoryList = recyclerView;
        this.viewMore = seeAllText;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * This is the group passed in, also stored as layoutContent. A ConstraintLayout Group sets the
     * visibility of all its referenced views together.
     */
    public final androidx.constraintlayout.widget.Group itemGroup;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView notAvailableText;

    public final android.widget.TextView remainedBalance;

    public final android.widget.TextView seeAllText;

    /*
     * The names VisitHistoryAdapter uses: the empty text, the content group, the balance, the list
     * and the "see all" text (the views above).
     */
    public final android.widget.TextView tvNotAvailable;

    public final androidx.constraintlayout.widget.Group layoutContent;

    public final android.widget.TextView tvBalance;

    public final androidx.recyclerview.widget.RecyclerView rvItemMembershipHistoryList;

    public final android.widget.TextView viewMore;

    @androidx.annotation.NonNull
    public static MembershipHistoryListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_membership_history_list with the default binding component. When
        // attachToRoot is false, the new view is not added to root.
        return androidx.databinding.ViewDataBinding.<MembershipHistoryListBindingBase>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_membership_history_list, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
