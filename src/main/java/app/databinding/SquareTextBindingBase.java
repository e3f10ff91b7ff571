/*
 * Abstract base for a recent-history row binding. It keeps an icon, two texts and a square text
 * view, each also reachable under a second field name. It offers a static inflate method that
 * builds the row from the item_recent_history layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SquareTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final android.widget.ImageView iconImg;
    @NonNull
    public final android.widget.TextView itemTv;
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.SquareTextView squareTv;
    @NonNull
    public final android.widget.TextView topTitleTv;
    /*
     * The names RecentHistoryAdapter uses (item_recent_history): ivArrow is iconImg, tvDate the
     * date square (squareTv), tvProcedure the procedure name (itemTv), tvAmount the price
     * (topTitleTv).
     */
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvProcedure;
    @NonNull
    public final android.widget.TextView tvAmount;
    public SquareTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImg
        , android.widget.TextView itemTv
        , com.belvelia.gongbizb2c.utils.view.SquareTextView squareTv
        , android.widget.TextView topTitleTv
    ) {
        // The superclass is constructed before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.itemTv = itemTv;
        this.squareTv = squareTv;
        this.topTitleTv = topTitleTv;
        // Each alias is set from the same parameter as its primary field, so ivArrow == iconImg,
        // tvDate == squareTv, tvProcedure == itemTv and tvAmount == topTitleTv for the binding's
        // lifetime.
        this.ivArrow = iconImg;
        this.tvDate = squareTv;
        this.tvProcedure = itemTv;
        this.tvAmount = topTitleTv;
    }

    @androidx.annotation.NonNull
    public static SquareTextBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result is typed as this base class. The binding the library creates for
        // item_recent_history must therefore be a subclass of it, or using the result throws
        // ClassCastException. With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<SquareTextBindingBase>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_recent_history, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
