/*
 * Binds a layout that has no variables. The constructor finds the card, the image and two text
 * views through viewIdMap and passes them to CardBindingBase. It then asks for one binding pass,
 * and executeBindings only clears dirtyFlags, so this class sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;

public class BannerBindingImpl extends CardBindingBase  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so 5 slots
     * cover the root plus four views.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv, 1);
        viewIdMap.put(R.id.iv_itemImage, 2);
        viewIdMap.put(R.id.tv_close, 4);
        viewIdMap.put(R.id.tv_today, 3);
    }

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tv_close (slot 4) is
        // passed before tv_today (slot 3).
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1L field initializer, which runs only after super(...) returns; 0x1 is
            // the only bit this variable-free binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
