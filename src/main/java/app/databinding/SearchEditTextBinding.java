/*
 * Exposes the custom search field's root layout, its TextInputLayout and the input editor inside
 * it. The class builds itself from the custom_search_edittext layout through inflate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchEditTextBinding extends ViewDataBinding {
  public static final int defaultTag = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * All three views are kept, and container is stored as rootLayout.
   */
  public SearchEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextInputEditText searchEditText,
      TextInputLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
  }

  @androidx.annotation.NonNull
  public static SearchEditTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates custom_search_edittext with the default binding component; with attachToRoot false
    // the view takes layout params from root but is not added to it.
    return androidx.databinding.ViewDataBinding.<SearchEditTextBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.custom_search_edittext, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
