/*
 * Binds one recent-search row: the layout variable with id 2 holds a RecentSearch, and its name is
 * written into keywordText. setRecentSearch stores the item, marks bit 0x1 dirty and schedules a
 * rebind. executeBindings takes and clears the flags under the lock, then copies the name. Only
 * iv_delete has an entry in viewIdMap; mapBindings finds the root and the keyword text through
 * their binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.RecentSearch;

public class RecentSearchItemBindingImpl extends RecentSearchBindingBase  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_delete, 2);
    }

    public RecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.itemLayout.setTag(null);
        this.keywordText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setRecentSearch((RecentSearch) variable);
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change made during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recentSearchName = null;
        RecentSearch recentSearch = this.recentSearch;

        // The mask 0x3 covers both the variable bit and the invalidateAll bit. For example,
        // construction leaves 0x2 and setRecentSearch raises it to 0x3, and the text is bound
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves recentSearchName null, and setting null text clears the view.
            if (recentSearch != null) {
                // read recentSearch.name
                recentSearchName = recentSearch.getName();
            }
            TextViewBindingAdapter.setText(this.keywordText, recentSearchName);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setRecentSearch(RecentSearch recentSearch) {
        this.recentSearch = recentSearch;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): recentSearch
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
