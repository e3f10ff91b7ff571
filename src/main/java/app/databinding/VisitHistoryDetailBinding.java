/*
 * Keeps the visit history detail screen's list and toolbar as typed fields. The implementation
 * supplies them from its slots 2 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class VisitHistoryDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public VisitHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
