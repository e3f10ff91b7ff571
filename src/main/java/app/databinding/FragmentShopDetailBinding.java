/*
 * Builds a ShopDetailBinding for the shop detail layout. A static table gives each of 21
 * identified views a slot from 1 to 21, mapBindings gathers them with the root CoordinatorLayout
 * in slot 0, and the private constructor casts all 22 slots into the superclass arguments. Unlike
 * the list and row bindings, the root itself is passed as the first argument, so the superclass
 * keeps a reference to it too. There are no variables or expressions, so the only state is the
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

/**
 * Binds fragment_shop_detail. The layout has no expressions.
 */
public class FragmentShopDetailBinding extends ShopDetailBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each number must equal the index the private constructor reads for that view. For example,
    // the loading FrameLayout is slot 20 and is cast from bindings[20].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abl_shopDetail, 1);
    sViewsWithIds.put(R.id.iv_shopDetail_image, 2);
    sViewsWithIds.put(R.id.vp2_shopDetail_image, 3);
    sViewsWithIds.put(R.id.tv_shopDetail_imageCount, 4);
    sViewsWithIds.put(R.id.tb_shopDetail, 5);
    sViewsWithIds.put(R.id.cv_shopDetail_info, 6);
    sViewsWithIds.put(R.id.tv_shopCategory, 7);
    sViewsWithIds.put(R.id.tv_shopName, 8);
    sViewsWithIds.put(R.id.tv_shopDetail_name, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.tv_visitorNum, 11);
    sViewsWithIds.put(R.id.tv_shopDetail_likeCount, 12);
    sViewsWithIds.put(R.id.mtb_shopDetail_chat, 13);
    sViewsWithIds.put(R.id.btn_reservation, 14);
    sViewsWithIds.put(R.id.tl_shopDetail, 15);
    sViewsWithIds.put(R.id.vp2_shopDetail, 16);
    sViewsWithIds.put(R.id.fab_shopDetail_share, 17);
    sViewsWithIds.put(R.id.fab_shopDetail_like, 18);
    sViewsWithIds.put(R.id.tv_shopDetail_titleOverlay, 19);
    sViewsWithIds.put(R.id.fl_shopDetail_loading, 20);
    sViewsWithIds.put(R.id.ctl_shopDetail, 21);
  }

  public long mDirtyFlags = -1L;

  public FragmentShopDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 covers the 21 mapped IDs plus the root. A slot numbered above 21 without raising this
    // count would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private FragmentShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows slot order 0 to 21 exactly. A new view therefore needs a new slot, a
    // new cast here and a matching superclass parameter in the same position.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.tabs.TabLayout) bindings[15]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and requests a rebind. With no expressions, the resulting
    // executeBindings only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions: a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
