/*
 * Fills a visited-shop list item from one DataVisitShop: a thumbnail and three texts for the last
 * visit date, the manager and the shop name. setVisitShop stores the shop in the base field
 * visitShop, marks bit 0 and requests a rebind, while invalidateAll marks bit 1. executeBindings
 * clears the bits under the lock, reads the four shop fields once and updates the four views
 * together, since all of them depend on that one object. The seven id-mapped views, including the
 * chat and reserve buttons, sit at slots 5 to 11 and take no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataVisitShop;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.DateFormatter;
import app.ui.ViewUtilsKt;

public class ItemVisitShopBinding extends AbstractVisitShopItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_itemVisitShop_interest, 5);
        sViewsWithIds.put(R.id.gl_itemVisitShop, 6);
        sViewsWithIds.put(R.id.tv_itemVisitShop_lastVisitDate, 7);
        sViewsWithIds.put(R.id.tv_itemVisitShop_manager, 8);
        sViewsWithIds.put(R.id.barrier_itemVisitShop, 9);
        sViewsWithIds.put(R.id.mtb_itemVisitShop_chat, 10);
        sViewsWithIds.put(R.id.mtb_itemVisitShop_reserve, 11);
    }

    public ItemVisitShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0, four bound views at 1 to 4, and id-mapped views at 5
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemVisitShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the indices here jump
        // around the slot table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFirst.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is kept for invalidate-all, so bit 0 can mean only that visitShop changed.
                mDirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisitShop(@Nullable DataVisitShop VisitShop) {
        this.visitShop = VisitShop;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        // The id 2 matches the branch in setVariable that routes back here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVisitShop((DataVisitShop) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitShopManager = null;
        java.lang.String visitShopLastVisitDate = null;
        java.lang.String visitShopName = null;
        java.lang.String visitShopImageUrl = null;
        com.belvelia.gongbizb2c.repository.model.DataVisitShop visitShop = this.visitShop;

        // Both bit 0 (a new shop) and bit 1 (invalidateAll) pass this 0b11 mask; with a null shop,
        // all four values stay null.
        if ((dirtyFlags & 0b11) != 0) {



                if (visitShop != null) {
                    // read visitShop.manager
                    visitShopManager = visitShop.getManager();
                    // read visitShop.imageUrl
                    visitShopImageUrl = visitShop.getImageUrl();
                    // read visitShop.name
                    visitShopName = visitShop.getName();
                    // read visitShop.lastVisited
                    visitShopLastVisitDate = visitShop.getLastVisited();
                }
        }
        if ((dirtyFlags & 0b11) != 0) {

            // loadThumbnail receives the image URL, which is null when no shop is set.
            ViewUtilsKt.loadThumbnail(this.ivFirst, visitShopImageUrl);
            // The last visit date is handed to DateFormatter with input pattern yyyy-MM-dd and
            // output pattern yyyy.MM.dd.
            this.textFirst.setText(DateFormatter.format(visitShopLastVisitDate, "yyyy-MM-dd", "yyyy.MM.dd"));
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows, unlike the plain setText calls beside it.
            TextViewBindingAdapter.setText(this.textSecond, visitShopManager);
            this.textThird.setText(visitShopName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitShop
        flag 1 (0x2L): null
    flag mapping end*/
}
