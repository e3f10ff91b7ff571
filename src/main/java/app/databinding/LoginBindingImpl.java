/*
 * Gives each of the 21 named login views a slot in a static table, then has mapBindings fill a
 * 22-slot array from the inflated root. The private constructor casts each slot to the type
 * LoginBinding expects, clears the ScrollView root's tag, registers itself on the root and marks
 * the bindings pending. With no variables, dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class LoginBindingImpl extends LoginBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index each view lands in, and the constructor
        // below reads the same numbers; for example, et_phone is slot 4 and et_password slot 5.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_sub, 3);
        viewsWithIds.put(R.id.et_phone, 4);
        viewsWithIds.put(R.id.et_password, 5);
        viewsWithIds.put(R.id.tv_login, 6);
        viewsWithIds.put(R.id.line_left, 7);
        viewsWithIds.put(R.id.tv_or, 8);
        viewsWithIds.put(R.id.line_right, 9);
        viewsWithIds.put(R.id.lay_sns, 10);
        viewsWithIds.put(R.id.lay_kakao, 11);
        viewsWithIds.put(R.id.iv_kakao, 12);
        viewsWithIds.put(R.id.lay_facebook, 13);
        viewsWithIds.put(R.id.iv_facebook, 14);
        viewsWithIds.put(R.id.lay_google, 15);
        viewsWithIds.put(R.id.iv_google, 16);
        viewsWithIds.put(R.id.lay_apple, 17);
        viewsWithIds.put(R.id.iv_apple, 18);
        viewsWithIds.put(R.id.tv_join, 19);
        viewsWithIds.put(R.id.view_div, 20);
        viewsWithIds.put(R.id.tv_password, 21);
    }
    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus slots 1 to 21 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        // Order follows the LoginBinding parameters: container is slot 1, passwordEdit slot 5 and
        // phoneEdit slot 4, and the apple, facebook, google and kakao icons are slots 18, 14, 16
        // and 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) array[1]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) array[5]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) array[4]
            , (android.widget.ImageView) array[18]
            , (android.widget.ImageView) array[14]
            , (android.widget.ImageView) array[16]
            , (android.widget.ImageView) array[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) array[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) array[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) array[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) array[11]
            , (android.widget.LinearLayout) array[10]
            , (android.view.View) array[7]
            , (android.view.View) array[9]
            , (android.widget.TextView) array[19]
            , (android.widget.TextView) array[6]
            , (android.widget.TextView) array[8]
            , (android.widget.TextView) array[21]
            , (android.widget.TextView) array[3]
            , (android.widget.TextView) array[2]
            , (android.view.View) array[20]
            );
        ((android.widget.ScrollView) array[0]).setTag(null);

        // Registers this binding on the root under the dataBinding id, so a lookup from the view
        // returns this instance instead of building another.
        root.setTag(com.belvelia.gongbizb2c.R.id.dataBinding, this);
        // Sets the pending flag and asks for a rebind; because executeBindings binds nothing, the
        // rebind only clears the flag again.
        invalidateAll();
    }

    /**
     * Marks the bindings as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending in hasPendingBindings.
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
        // Accepts any id and value without keeping it, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = 0x0L;
        }
    }

}
