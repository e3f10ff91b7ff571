/*
 * Wraps a layout whose one bound view is a RecyclerView, exposed as a final field that the
 * constructor sets after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
