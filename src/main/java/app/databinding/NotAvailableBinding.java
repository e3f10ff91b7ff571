/*
 * Binds the item_recent_visit_history_list layout. Five fields hold its root, content group, list
 * and two texts, and four more fields alias those same views under the names VisitHistoryAdapter
 * reads. The static inflate creates the binding for that layout, after which callers may use
 * either set of names.
 */
package app.databinding;

import android.view.View;

public abstract class NotAvailableBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.Group groupNotAvailable;
    public final androidx.constraintlayout.widget.ConstraintLayout llView;
    public final androidx.recyclerview.widget.RecyclerView rvNotAvailable;
    public final android.widget.TextView tvNotAvailableContent;
    public final android.widget.TextView tvNotAvailableTitle;
    public static final int NONE = 0;
    /*
     * The names VisitHistoryAdapter uses (item_recent_visit_history_list): tvNotAvailable is the
     * empty text, layoutContent the content group, rvItemRecentVisitHistoryList the list, viewMore
     * the "see all" text.
     */
    public final android.widget.TextView tvNotAvailable;
    public final androidx.constraintlayout.widget.Group layoutContent;
    public final androidx.recyclerview.widget.RecyclerView rvItemRecentVisitHistoryList;
    public final android.widget.TextView viewMore;

    public NotAvailableBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llView
        , androidx.constraintlayout.widget.Group groupNotAvailable
        , androidx.recyclerview.widget.RecyclerView rvNotAvailable
        , android.widget.TextView tvNotAvailableContent
        , android.widget.TextView tvNotAvailableTitle
        , android.widget.TextView tvNothing
        , android.view.View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llView = llView;
        this.groupNotAvailable = groupNotAvailable;
        this.rvNotAvailable = rvNotAvailable;
        this.tvNotAvailableContent = tvNotAvailableContent;
        this.tvNotAvailableTitle = tvNotAvailableTitle;
        // Each alias is the same object as its source field: tvNotAvailable is
        // tvNotAvailableContent and viewMore is tvNotAvailableTitle, so text set through one shows
        // through the other.
        this.tvNotAvailable = tvNotAvailableContent;
        this.layoutContent = groupNotAvailable;
        this.rvItemRecentVisitHistoryList = rvNotAvailable;
        this.viewMore = tvNotAvailableTitle;
    }

    @androidx.annotation.NonNull
    public static NotAvailableBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Goes through ViewDataBinding.inflateInternal with the default DataBindingComponent. When
        // attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
        // root only supplies layout parameters. The result is typed as NotAvailableBinding through
        // the generic parameter.
        return androidx.databinding.ViewDataBinding.<NotAvailableBinding>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_recent_visit_history_list, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
