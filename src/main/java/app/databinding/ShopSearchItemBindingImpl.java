/*
 * Binds one shop search result row. setData stores a DataSearchContent in the base class's content
 * field and marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings does its work when
 * either bit is set: it reads the name, address, location and popularity from the content and
 * writes them into four text views. Popularity is turned into its decimal string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;

public class ShopSearchItemBindingImpl extends SearchItemBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 5 to 13 are found by id. Slots 1 to 4 are absent here and are located by
        // mapBindings from their layout tags.
        viewIdMap.put(R.id.cardView, 5);
        viewIdMap.put(R.id.iv_shop, 6);
        viewIdMap.put(R.id.lay_title, 7);
        viewIdMap.put(R.id.iv_unRegister, 8);
        viewIdMap.put(R.id.iv_like, 9);
        viewIdMap.put(R.id.tv_address, 10);
        viewIdMap.put(R.id.tv_direction, 11);
        viewIdMap.put(R.id.barrier, 12);
        viewIdMap.put(R.id.view_line, 13);
    }

    public long dirtyFlags = -1L;

    public ShopSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private ShopSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[12], (CardView) bindings[5],
                (ConstraintLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[6],
                (ImageView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[1], (View) bindings[13]);
        // Clears the plain tags on the root and on the four text views that executeBindings
        // writes.
        this.layoutRoot.setTag(null);
        this.addressText.setTag(null);
        this.popularityText.setTag(null);
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending 0x1 bit. This is harmless, because the 0x2 bit alone
            // triggers the same full update.
            dirtyFlags = 2;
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
    public void setData(DataSearchContent searchContent) {
        this.content = searchContent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 10 matches the id that setVariable routes to setData.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((DataSearchContent) variable);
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
            // Copying and zeroing the flags under the lock means a setData arriving during the
            // update sets a fresh bit and schedules another pass.
            fieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String address = null;
        // Read once into a local, so the whole pass uses one content object even if setData runs
        // concurrently.
        DataSearchContent shopSearch = content;
        int popularity = 0;
        String location = null;
        String subtitle = null;
        String title = null;

        if ((fieldDirtyFlags & 3) != 0) {

            // With null content the three strings stay null and popularity stays 0, so the
            // popularity text shows "0". A popularity of 42 becomes "42", and String.valueOf on an
            // int never yields null.
            if (shopSearch != null) {
                // read shopSearch.address
                address = shopSearch.getAddress();
                // read shopSearch.location
                location = shopSearch.getLocation();
                // read shopSearch.name
                title = shopSearch.getName();
                // read shopSearch.popularity
                popularity = shopSearch.getPopularity();
            }


            // read String.valueOf(shopSearch.popularity)
            subtitle = String.valueOf(popularity);
        }
        // Same mask as the block above. Values are computed first, then all four texts are applied
        // together.
        if ((fieldDirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.popularityText, subtitle);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }
}
