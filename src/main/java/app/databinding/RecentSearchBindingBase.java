/*
 * Holds the views of one recent-search item and a public slot for its RecentSearch model, which
 * subclasses fill through setRecentSearch. The item layout is declared non-null, while the icon
 * and the keyword text may be null.
 */
package app.databinding;

import android.view.View;

public abstract class RecentSearchBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int CLASS_ID = 0;

    @androidx.annotation.Nullable
    public final android.widget.ImageView searchIcon;

    @androidx.annotation.Nullable
    public final android.widget.TextView keywordText;

   @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public com.belvelia.gongbizb2c.repository.model.RecentSearch recentSearch;

    public RecentSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.ImageView searchIcon
        , android.widget.TextView keywordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.searchIcon = searchIcon;
        this.keywordText = keywordText;
    }
    /**
     * Implemented by subclasses, and the model passed in may be null.
     */
    public abstract void setRecentSearch(@androidx.annotation.Nullable com.belvelia.gongbizb2c.repository.model.RecentSearch RecentSearch);
}
