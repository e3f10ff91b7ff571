/*
 * Declares the binding for one image page whose root view is itself the ImageView. Subclasses
 * implement setImageUrl to store the URL and load it, and inflate builds the page from
 * item_shop_detail_vp with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

/**
 * One shop-detail image page (item_shop_detail_vp): the root ImageView shows imageUrl.
 */
public abstract class ItemShopDetailVpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemShopDetailVp;

  /**
   * Holds the latest URL given to setImageUrl; the implementation reads it in executeBindings and
   * passes null on as is.
   */
  public String mImageUrl;

  public ItemShopDetailVpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivItemShopDetailVp
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemShopDetailVp = ivItemShopDetailVp;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static ItemShopDetailVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemShopDetailVpBinding>inflateInternal(inflater, R.layout.item_shop_detail_vp, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
