/*
 * Binds one visited-shop list item to a DataVisitShop. setVisitShop stores the item and marks it
 * dirty, and executeBindings then reads the manager, image URL, name and last-visited string and
 * pushes them into the views. The last-visited value also chooses which of two view groups is
 * shown: an item with a visit date shows its detail group, and one without shows only its name
 * group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataVisitShop;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.DateFormatter;
import app.ui.ViewUtilsKt;

public class ItemDrariRexBinding extends VisitShopItemBinding {

    /**
     * Slots 7 to 15 hold the views reached by id. Slots 1 to 6 are the six views whose tags the
     * constructor clears, and slot 0 is the root, which gives 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_itemDrariRex_interest, 7);
        sViewsWithIds.put(R.id.gl_itemVisitShop, 8);
        sViewsWithIds.put(R.id.tv_itemDrariRex_lastVisitDate, 9);
        sViewsWithIds.put(R.id.tv_itemDrariRex_manager, 10);
        sViewsWithIds.put(R.id.tv_drariRex_to_visitShop, 11);
        sViewsWithIds.put(R.id.tv_waiting_change, 12);
        sViewsWithIds.put(R.id.barrier_itemVisitShop, 13);
        sViewsWithIds.put(R.id.mtb_itemDrariRex_chat, 14);
        sViewsWithIds.put(R.id.mtb_itemDrariRex_reserve, 15);
    }

    public ItemDrariRexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemDrariRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                );
        // The tags are cleared on the six views that executeBindings writes to and on the root.
        this.detailGroup.setTag(null);
        this.nameGroup.setTag(null);
        this.stateImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void setVisitShop(DataVisitShop visitShopThumbnailData) {
        this.mVisitShop = visitShopThumbnailData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
        java.lang.String visitShopThumbnailImageUrl = null;
        java.lang.String visitShopThumbnailManager = null;
        java.lang.String visitShopThumbnailName = null;
        java.lang.String visitShopThumbnailLastVisited = null;
        // The item is read once into a local, so the whole pass works on one item even if
        // setVisitShop runs meanwhile.
        DataVisitShop visitShopThumbnailData = mVisitShop;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so either one refreshes the
        // views. Example: after setVisitShop the flags are 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null. The detail group is then hidden,
                // the name group is shown, and null is passed to each text setter and to the
                // loader.
                if (visitShopThumbnailData != null) {
                    // read visitShopThumbnailData.manager
                    visitShopThumbnailManager = visitShopThumbnailData.getManager();
                    // read visitShopThumbnailData.imageUrl
                    visitShopThumbnailImageUrl = visitShopThumbnailData.getImageUrl();
                    // read visitShopThumbnailData.name
                    visitShopThumbnailName = visitShopThumbnailData.getName();
                    // read visitShopThumbnailData.lastVisited
                    visitShopThumbnailLastVisited = visitShopThumbnailData.getLastVisited();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the detail group is shown only with a last visit date, the name group only without one
            this.detailGroup.setVisibility(visitShopThumbnailLastVisited == null || visitShopThumbnailLastVisited.length() == 0 ? View.GONE : View.VISIBLE);
            // This test is the exact negation of the one above, so exactly one group is visible.
            // For example, an empty string hides detailGroup and shows nameGroup.
            this.nameGroup.setVisibility(visitShopThumbnailLastVisited != null && visitShopThumbnailLastVisited.length() != 0 ? View.GONE : View.VISIBLE);
            ViewUtilsKt.loadThumbnail(this.stateImage, visitShopThumbnailImageUrl);
            // DateFormatter converts the raw lastVisited string with the two patterns before
            // display, while the groups above test the raw value.
            this.dateText.setText(DateFormatter.format(visitShopThumbnailLastVisited, "yyyy-MM-dd", "yyyy.MM.dd"));
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            // addressText shows the manager value.
            TextViewBindingAdapter.setText(this.addressText, visitShopThumbnailManager);
            this.nameText.setText(visitShopThumbnailName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitShopThumbnailData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
