/*
 * Binds the sign-up screen and turns a tap on its sign-up button into a user registration. The
 * constructor locates the views, creates one click listener and invalidates, so the first
 * executeBindings pass attaches that listener to the button. setFragment only stores the fragment.
 * onClickAt reads the fragment at tap time, hides the keyboard, takes the text in the auth view's
 * phoneInput and the token stored under fcmToken, and passes them with the fragment's account
 * fields to the view model's registerUser.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import ui.click.IndexClickListener;

public class IntegrateSignUpFragmentBinding extends IntegrateSignUpFragmentBindingBase implements ui.click.IndexClickListener.IndexClickCallback {

    /**
     * Holds slots 2 to 6. Slot 1 is the sign-up button and slot 0 is the root, and neither is in
     * this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mtb_sign_up_toolbar, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tv_signUp_id, 4);
        sViewsWithIds.put(R.id.sav_sign_up, 5);
        sViewsWithIds.put(R.id.tv_signUp_content, 6);
    }

    /**
     * Built once in the constructor, with this binding as its callback and index 1. onClickAt is
     * this class's implementation of that callback interface.
     */
    public final View.OnClickListener mCallback1;

    public IntegrateSignUpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IntegrateSignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (com.belvelia.gongbizb2c.utils.view.SMSAuthView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.signUpButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setFragment notifies; any other id is reported as not set.
        if (5 == variableId) {
            setFragment((com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFragment alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener
        // is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.signUpButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClickAt(int i, android.view.View view) {
        com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, a tap does nothing.
        if (fragmentJavaLangObjectNull) {
            KeyboardUtils.hideKeyboard(fragment);
            UsersViewModel viewModel = fragment.getViewModel();
            // The fragment's binding is cast to this base type to reach authView, so it must be an
            // IntegrateSignUpFragmentBindingBase or the cast throws ClassCastException.
            RippleEditText editText = ((IntegrateSignUpFragmentBindingBase) fragment.getBinding()).authView.phoneInput;
            String input = editText.getText();
            SharedPreferences preferences = PreferenceStore.preferences;
            // the stored FCM token is sent as "none" when there is none
            String fcmToken = preferences.getString("fcmToken", "none");
            // The last three registerUser arguments are always null here.
            viewModel.registerUser(fragment.snsId, fragment.snsKind, fragment.userName, input, fragment.email,
                    fcmToken == null ? "none" : fcmToken, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
