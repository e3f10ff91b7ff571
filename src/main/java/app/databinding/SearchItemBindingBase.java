package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.model.DataSearchContent;

/**
 * Search result row. Eight of the sixteen views passed in are kept as final fields.
 */
public abstract class SearchItemBindingBase extends ViewDataBinding {
    public static final int sNone = 0;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvDate;

    /**
     * barrier, cvFavorite, layoutContent, tvLabel, tvDescription and viewDivider are accepted but
     * not stored.
     */
    public SearchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, CardView cvFavorite, ConstraintLayout layoutRoot, ImageView ivThumbnail,
            ImageView ivFavorite, ImageView ivArrow, LinearLayout layoutContent, TextView tvLabel,
            TextView tvTitle, TextView tvDescription, TextView tvSubtitle, TextView tvPrice,
            TextView tvDate, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivThumbnail = ivThumbnail;
        this.ivFavorite = ivFavorite;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvDate = tvDate;
    }

    /**
     * Null is allowed.
     */
    public abstract void setSearchContent(@Nullable DataSearchContent searchContent);


    // variables
    public DataSearchContent mSearchContent;
}
