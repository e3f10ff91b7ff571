/*
 * Binds a shop information screen that has no variables. 23 id'd views fill slots 1–23: text
 * labels and values, ConstraintLayout groups, a gallery RecyclerView and a map container. The root
 * NestedScrollView fills slot 0. The private constructor passes all 24 to the base class, which
 * exposes the root as scrollView. The remaining methods run the standard dirty-bit cycle with
 * nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belvelia.gongbizb2c.R;

public class ShopInformationBinding extends StoreDetailBaseBinding {

    /**
     * The group_* entries are ConstraintLayout Groups. Changing a Group's visibility applies to
     * every view it references, so one call can show or hide a whole section.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_shopInformation_container, 1);
        sViewsWithIds.put(R.id.tv_shopInformation_introductionValue, 2);
        sViewsWithIds.put(R.id.tv_shopInformation_notice, 3);
        sViewsWithIds.put(R.id.tv_shopInformation_noticeValue, 4);
        sViewsWithIds.put(R.id.group_shopInformation_notice, 5);
        sViewsWithIds.put(R.id.tv_shopInformation_gallery, 6);
        sViewsWithIds.put(R.id.rv_shopInformation_galleryValue, 7);
        sViewsWithIds.put(R.id.group_shopInformation_gallery, 8);
        sViewsWithIds.put(R.id.tv_shopInformation_time, 9);
        sViewsWithIds.put(R.id.tv_shopInformation_timeValue, 10);
        sViewsWithIds.put(R.id.group_shopInformation_time, 11);
        sViewsWithIds.put(R.id.tv_shopInformation_breakTimeValue, 12);
        sViewsWithIds.put(R.id.tv_shopInformation_product, 13);
        sViewsWithIds.put(R.id.tv_shopInformation_productValue, 14);
        sViewsWithIds.put(R.id.group_shopInformation_product, 15);
        sViewsWithIds.put(R.id.tv_shopInformation_contact, 16);
        sViewsWithIds.put(R.id.tv_shopInformation_contactValue, 17);
        sViewsWithIds.put(R.id.group_shopInformation_contact, 18);
        sViewsWithIds.put(R.id.tv_shopInformation_address, 19);
        sViewsWithIds.put(R.id.tv_shopInformation_addressValue, 20);
        sViewsWithIds.put(R.id.group_shopInformation_address, 21);
        sViewsWithIds.put(R.id.tv_shopInformation_addressDetailValue, 22);
        sViewsWithIds.put(R.id.fl_shopInformation_naverMap, 23);
    }

    public ShopInformationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus the ids 1–23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ShopInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 23 is cast to the custom map frame layout, and slot 0 to NestedScrollView. If the
        // inflated view at either slot has another type, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belvelia.gongbizb2c.utils.view.CustomMapFrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root's tag is cleared here. The other views are matched through the id table
        // rather than by tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Storing the binding on the root comes before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit listed in the flag mapping below.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and the value dropped, since the screen has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered that could
        // call this with a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the bit is the whole rebind and ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
