/*
 * Declares view handles and the visitShop variable for one visit-shop list row, whose layout
 * item_visit_shop is created through inflate. The constructor maps the views passed in by a
 * subclass onto generic first, second and third fields: two images, two buttons and three text
 * views. Data is meant to arrive through setVisitShop, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.repository.model.DataVisitShop;

public abstract class AbstractVisitShopItemBinding extends ViewDataBinding {
  public static final int sDefaultValue=0;
  public final MaterialButton buttonFirst;
  public final MaterialButton buttonSecond;
  public final ImageView ivFirst;
  public final ImageView ivSecond;
  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView textThird;

  /**
   * Only setVisitShop is declared to pair a new value with a view update. A direct assignment
   * calls nothing.
   */
  public DataVisitShop visitShop;

  public AbstractVisitShopItemBinding(Object _bindingComponent, View root, int _localFieldCount, Barrier barrier, Guideline guideline,
      ImageView ivItemVisitShopFirst, ImageView ivItemVisitShopSecond, MaterialButton mbtItemVisitShopFirst,
      MaterialButton mbtItemVisitShopSecond, TextView tvItemVisitShopAddress, TextView tvItemVisitShopFirst,
      TextView tvItemVisitShopMenu, TextView tvItemVisitShopSecond, TextView tvItemVisitShopThird) {
    super(_bindingComponent, root, _localFieldCount);
    // Each field takes the parameter with the matching First, Second or Third suffix, so
    // reordering the constructor's parameters silently swaps views.
    this.ivFirst = ivItemVisitShopFirst;
    this.ivSecond = ivItemVisitShopSecond;
    this.buttonFirst = mbtItemVisitShopFirst;
    this.buttonSecond = mbtItemVisitShopSecond;
    this.textFirst = tvItemVisitShopFirst;
    this.textSecond = tvItemVisitShopSecond;
    this.textThird = tvItemVisitShopThird;
  }

  public abstract void setVisitShop(DataVisitShop visitShop);

  @androidx.annotation.NonNull
  public static AbstractVisitShopItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_visit_shop with the default component. With a non-null root and attachToRoot
    // set to false, the root only supplies layout parameters.
    return androidx.databinding.ViewDataBinding.<AbstractVisitShopItemBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.item_visit_shop, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
