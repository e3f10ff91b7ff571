/*
 * Holds the view references for a layout whose root is a ConstraintLayout holding a RecyclerView.
 * Subclasses resolve the views and pass them in, and ViewDataBinding does the rest of the binding
 * work.
 */
package app.databinding;

import android.view.View;

public abstract class BaseConstraintRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;


    /**
     * Hands the component, the root and the observed-field count to ViewDataBinding first, then
     * keeps the root layout and the list as final fields.
     */
    public BaseConstraintRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView title
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.list = list;
    }
}
