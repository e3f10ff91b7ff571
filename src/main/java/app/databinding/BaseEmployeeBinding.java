/*
 * Exposes an icon, a list and a title from one inflated layout, and offers a static inflate that
 * builds the matching binding. Callers inflate through that method and then reach the views
 * through the final fields, with no lookup by id.
 */
package app.databinding;

import android.view.View;

public abstract class BaseEmployeeBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    public BaseEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal, which inflates the named layout into root,
     * attaching it only when attachToRoot is true, and returns the binding registered for that
     * layout. It uses DataBindingUtil's app-wide default binding component.
     */
    @androidx.annotation.NonNull
    public static BaseEmployeeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<BaseEmployeeBinding>inflateInternal(inflater,
            com.belvelia.gongbizb2c.R.layout.holder_treatment_category, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
