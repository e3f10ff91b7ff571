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
    /**
     * itemTv and topTitleTv are both TextViews passed by position, so their order must match the
     * parameters or each field gets the other's view.
     */
    public SquareTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImg
        , android.widget.TextView itemTv
        , com.belvelia.gongbizb2c.utils.view.SquareTextView squareTv
        , android.widget.TextView topTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.itemTv = itemTv;
        this.squareTv = squareTv;
        this.topTitleTv = topTitleTv;
    }

    @androidx.annotation.NonNull
    public static SquareTextBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SquareTextBindingBase>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.item_recent_history, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
