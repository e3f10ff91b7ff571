/*
 * Holds the views of a list screen with an empty-state block: a container, a ConstraintLayout
 * Group for that block, a RecyclerView and four text views. Five more fields alias the same view
 * objects under the names another adapter uses, so either name reaches the same widget. All fields
 * are assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ListStatusBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A Group applies its visibility to every view it references, so one call shows or hides the
     * whole empty-state block.
     */
    public final androidx.constraintlayout.widget.Group groupNotAvailable;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvNotAvailableContent;
    public final android.widget.TextView tvNotAvailableEmoji;
    public final android.widget.TextView tvNotAvailableSubTitle;
    public final android.widget.TextView tvNotAvailableTitle;
    public static final int NONE = 0;
    /*
     * The names VisitHistoryDetailAdapter's payment block uses, by the value each gets: group is
     * the content group, contentText the total (tvNotAvailableTitle), subtitleText the cash
     * (tvNotAvailableEmoji), titleText the card (tvNotAvailableContent), emojiText the membership
     * amount (tvNotAvailableSubTitle).
     */
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView contentText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView emojiText;

    public ListStatusBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.Group groupNotAvailable
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        , android.widget.TextView tvNotAvailableContent
        , android.widget.TextView textView2
        , android.widget.TextView tvNotAvailableEmoji
        , android.widget.TextView textView3
        , android.widget.TextView tvNotAvailableSubTitle
        , android.widget.TextView textView4
        , android.widget.TextView tvHolder
        , android.widget.TextView tvNotAvailableTitle
        , android.view.View view
        , android.view.View view2
    ) {
        // Only the binding component, the root and the local field count go to ViewDataBinding;
        // the other parameters are views the caller has already located.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.groupNotAvailable = groupNotAvailable;
        this.recyclerView = recyclerView;
        this.tvNotAvailableContent = tvNotAvailableContent;
        this.tvNotAvailableEmoji = tvNotAvailableEmoji;
        this.tvNotAvailableSubTitle = tvNotAvailableSubTitle;
        this.tvNotAvailableTitle = tvNotAvailableTitle;
        // Aliases are assigned from the same parameters as the originals, so group is
        // groupNotAvailable and contentText is tvNotAvailableTitle. Setting visibility or text
        // through either field changes the one shared view.
        this.group = groupNotAvailable;
        this.contentText = tvNotAvailableTitle;
        this.subtitleText = tvNotAvailableEmoji;
        this.titleText = tvNotAvailableContent;
        this.emojiText = tvNotAvailableSubTitle;
    }
}
