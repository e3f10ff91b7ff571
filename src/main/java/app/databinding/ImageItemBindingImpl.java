/*
 * Maps the image item's views by id into a slot array, passes them to ImageItemBinding, registers
 * itself on the root and marks its bindings pending. There are no variables or observed fields, so
 * executeBindings only clears dirtyFlags, the one piece of state the methods share under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class ImageItemBindingImpl extends ImageItemBinding {

    /**
     * Gives each view id its slot in the array mapBindings fills; slot 0 is the root and has no
     * entry.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_image, 1);
        viewsWithIds.put(R.id.iv_image, 2);
        viewsWithIds.put(R.id.cl_more, 3);
        viewsWithIds.put(R.id.iv_more_image, 4);
        viewsWithIds.put(R.id.tv_more_image, 5);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor replaces it.
     */
    public long dirtyFlags = -1L;

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids numbered 1 to 5 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        // Arguments follow the parent's parameter order, not slot order: array[3] is cl_more,
        // array[1] cv_image and array[2] iv_image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) array[3]
            , (androidx.cardview.widget.CardView) array[1]
            , (android.widget.ImageView) array[2]
            , (android.widget.ImageView) array[4]
            , (android.widget.TextView) array[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) array[0]).setTag(null);

        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks the bindings as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value discarded, so callers always get true.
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
            dirtyFlags = 0x0L;
        }
    }

}
