/*
 * Builds SignUpBinding from the sign-up layout. viewIdMap numbers eleven views 1-11, mapBindings
 * stores them with the root LinearLayout at slot 0, and the private constructor passes them up in
 * the base constructor's order. The layout has no variables, so setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;

public class SignUpBindingImpl extends SignUpBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tb_signUp, 1);
        viewIdMap.put(R.id.tv_signUp_id, 2);
        viewIdMap.put(R.id.sav_sign_up, 3);
        viewIdMap.put(R.id.tv_signUp_content, 4);
        viewIdMap.put(R.id.tv_signUp_pw, 5);
        viewIdMap.put(R.id.ret_signUp_password, 6);
        viewIdMap.put(R.id.tv_signUp_passwordForm, 7);
        viewIdMap.put(R.id.tv_signUp_name, 8);
        viewIdMap.put(R.id.ret_signUp_username, 9);
        viewIdMap.put(R.id.tv_signUp_usernameForm, 10);
        viewIdMap.put(R.id.acv_signUp, 11);
    }

    public SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: the agreement check from slot 11 comes first, and the
        // password and username edit texts from slots 6 and 9 come before the SMS auth view from
        // slot 3.
        super(bindingComponent, root, 0
                , (com.belvelia.gongbizb2c.utils.view.AgreementCheckView) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[6]
                , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[9]
                , (com.belvelia.gongbizb2c.utils.view.SMSAuthView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        // container is slot 0, the root, so this clears the root's tag.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change can
        // arrive here.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
