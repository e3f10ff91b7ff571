/*
 * Exposes the views of a search result row and declares a setData method for a DataSearchContent,
 * plus a content field to hold it. The constructor takes fourteen views and stores eight of them.
 * Six further fields are second names for those same view objects, so a change made through either
 * name, such as a visibility change, affects one view. CLASS_ID is a constant zero.
 */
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

public abstract class SearchItemBindingBase extends ViewDataBinding {
    public static final int CLASS_ID = 0;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView popularityText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView nameText;

    /*
     * The names SearchResultAdapter uses: mainImage is the shop image (the view ivFavorite holds),
     * titleText the name (nameText), itemLayout the row (layoutRoot). The three registered* views
     * are shown only for registered shops: the badge next to the name (ivArrow), the popularity
     * text (popularityText) and the like button (ivThumbnail).
     */
    @NonNull
    public final ImageView mainImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView registeredBadge;
    @NonNull
    public final TextView registeredInfo;
    @NonNull
    public final ImageView registeredDetail;

    public SearchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, CardView cvFavorite, ConstraintLayout layoutRoot, ImageView ivThumbnail,
            ImageView ivFavorite, ImageView ivArrow, LinearLayout layoutContent, TextView tvLabel,
            TextView addressText, TextView tvDescription, TextView popularityText, TextView locationText,
            TextView nameText, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivThumbnail = ivThumbnail;
        this.ivFavorite = ivFavorite;
        this.ivArrow = ivArrow;
        this.addressText = addressText;
        this.popularityText = popularityText;
        this.locationText = locationText;
        this.nameText = nameText;
        // Each alias gets the same reference as its source field, so both names always point at
        // one view; swapping a view in the layout changes what both names reach.
        this.mainImage = ivFavorite;
        this.titleText = nameText;
        this.itemLayout = layoutRoot;
        this.registeredBadge = ivArrow;
        this.registeredInfo = popularityText;
        this.registeredDetail = ivThumbnail;
    }

    /**
     * Subclasses implement this to take the row's content; the parameter may be null.
     */
    public abstract void setData(@Nullable DataSearchContent searchContent);


    // variables
    public DataSearchContent content;
}
