/*
 * Exposes the views of a pull-to-refresh list screen: the root layout, a retry button, a
 * RecyclerView and the SwipeRefreshLayout around it. The constructor takes seven views, including
 * three text labels, and keeps four of them as final fields. There are no binding variables or
 * rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final MaterialButton btnRetry;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, MaterialButton btnRetry, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, TextView tvErrorLabel, TextView tvTopLabel,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnRetry = btnRetry;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
