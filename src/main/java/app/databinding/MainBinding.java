/*
 * Holds the main screen's bottom navigation view and content layout as final fields for direct
 * use. The constructor also takes the fragment container view but stores nothing from it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LinearLayout contentLayout;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, LinearLayout contentLayout,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.contentLayout = contentLayout;
  }
}
