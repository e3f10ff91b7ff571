/*
 * Holds the views of a list screen: the root frame, a toolbar, a date text, a calendar ViewPager2,
 * an employee RecyclerView, a finish button and a Group of not-available views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class SolviNiaListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Group notAvailableGroup;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final RecyclerView employeeList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ViewPager2 calendarPager;

  /**
   * It receives twelve views and stores seven; the container, the scroll view, and the
   * not-available icon, content and emoji are dropped.
   */
  public SolviNiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout rootFrame, Group notAvailableGroup,
      ImageView notAvailableIcon, MaterialButton finishButton, NestedScrollView scrollView,
      RecyclerView employeeList, MaterialToolbar toolbar, TextView dateText,
      TextView notAvailableContent, TextView notAvailableEmoji, ViewPager2 calendarPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.notAvailableGroup = notAvailableGroup;
    this.finishButton = finishButton;
    this.employeeList = employeeList;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.calendarPager = calendarPager;
  }
}
