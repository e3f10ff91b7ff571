/*
 * Keeps references to a constraint Group, a RecyclerView and a MaterialToolbar, so subclasses and
 * callers reach them without findViewById. The superclass constructor receives the component, the
 * root and the observed-field count.
 */
package app.databinding;

import android.view.View;

public abstract class BaseGroupRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Each reference is assigned once here and is final, so a subclass must resolve the views
     * before it calls this constructor.
     */
    public BaseGroupRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView notAvailableText
        , android.widget.TextView explainText
        , android.widget.TextView buttonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
