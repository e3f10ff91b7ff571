/*
 * Connects the login screen's four clickable views to the fragment variable. Each view gets an
 * IndexClickListener carrying a fixed index, and every click comes back to onClickAt, which
 * forwards it to the fragment stored in mFragment at that moment. dirtyFlags uses bit 0x1 for a
 * changed fragment and bit 0x2 for a full invalidation. executeBindings installs the listeners
 * only on a pass with 0x2 set, which the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import ui.click.IndexClickListener;

import com.google.android.material.tabs.TabLayout;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment;

public class IntegrateLoginFragmentBindingImpl extends IntegrateLoginFragmentBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Slots 5 to 9 are found by view id. Slots 1 to 4, the clickable views, are not listed here,
     * so mapBindings picks them up from their layout tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.vp2_info, 5);
        viewIdMap.put(R.id.tl_indicator, 6);
        viewIdMap.put(R.id.cl_sign_up_layout, 7);
        viewIdMap.put(R.id.tv_policy_info, 8);
        viewIdMap.put(R.id.tv_divider, 9);
    }

    public long dirtyFlags = -1L;

    public final View.OnClickListener clickListener4;

    public final View.OnClickListener clickListener2;

    public final View.OnClickListener clickListener3;

    public final View.OnClickListener clickListener1;

    public IntegrateLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private IntegrateLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slot numbers line up with the listener indexes: loginButton is slot 1 and gets
        // clickListener1, signUpButton is slot 2, infoText is slot 3 and titleText is slot 4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (TabLayout) bindings[6], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3],
                (ViewPager2) bindings[5]);
        // Clears the plain tags that mapBindings read. The binding itself is stored under the
        // separate dataBinding key below, so the two tags do not collide.
        this.signUpButton.setTag(null);
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener4 = new IndexClickListener(this, 4);
        clickListener2 = new IndexClickListener(this, 2);
        clickListener3 = new IndexClickListener(this, 3);
        clickListener1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost by this,
            // since executeBindings reads only the 0x2 bit.
            dirtyFlags = 1L << 1;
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
    public void setFragment(IntegrateLoginFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable accepts for the fragment.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((IntegrateLoginFragment) variable);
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
        long fieldDirtyFlags = 0;

        synchronized (this) {
            fieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // setFragment alone sets only 0x1, so this block does not run for it. The listeners need
        // no refresh because onClickAt reads mFragment at click time.
        if ((fieldDirtyFlags & 0x2L) != 0) {

            this.signUpButton.setOnClickListener(clickListener2);
            this.loginButton.setOnClickListener(clickListener1);
            this.titleText.setOnClickListener(clickListener4);
            this.infoText.setOnClickListener(clickListener3);
        }
    }

    @Override
    public final void onClickAt(int index, View view) {
        // Read once into a local, so the null check and the call use the same reference even if
        // setFragment runs in between.
        final IntegrateLoginFragment fragment = mFragment;

        // All four indexes call onLoginOptionClick with the clicked view. For example, a tap on
        // infoText arrives here as index 3 and passes infoText on. With no fragment set, the click
        // is ignored.
        switch (index) {
            case 1: {
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginOptionClick(view);
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginOptionClick(view);
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginOptionClick(view);
                }
                break;
            }
            case 4: {
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginOptionClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
