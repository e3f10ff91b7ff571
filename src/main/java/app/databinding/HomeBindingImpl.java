/*
 * Binds a layout made of a LinearLayout root holding a toolbar, a tab strip and a ViewPager2, with
 * no binding expressions. mapBindings fills four slots: slot 0 is the root and the others are
 * found through viewIdMap. The constructor hands these slots to the base class. invalidateAll
 * marks the binding dirty, and executeBindings only clears that mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.belvelia.gongbizb2c.R;

public class HomeBindingImpl extends TabsToolbarBindingBase  {

    /**
     * Maps each child view id to its slot in the bindings array. Each number must match the index
     * cast in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tb_home, 1);
        viewIdMap.put(R.id.tl_home, 2);
        viewIdMap.put(R.id.vp2_home, 3);
    }

    public long dirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialToolbar) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.layoutRoot.setTag(null);
        // Keeps this binding under the dataBinding key on the root, so the runtime can find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
