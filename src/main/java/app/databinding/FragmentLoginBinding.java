/*
 * Holds direct references to the twelve views of the login layout so a fragment can reach them
 * without lookups. A concrete subclass finds the views, casts them and passes them into the
 * constructor, which stores each one in a final field. Nothing here binds data, so the fields are
 * set once and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * SNS login screen (fragment_login): the intro slider with its tab dots, the four SNS icons in
 * their layouts, the next button and the link text.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout kakaoLayout;

  @NonNull
  public final ImageView kakaoIcon;

  @NonNull
  public final ConstraintLayout facebookLayout;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ConstraintLayout googleLayout;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final ConstraintLayout appleLayout;

  @NonNull
  public final ImageView appleIcon;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView linkText;

  /**
   * Parameter names follow the layout's view IDs, while the fields use shorter names. Each
   * argument is assigned to the field at the same position, so the order must hold. A swapped pair
   * of views with the same type, such as two ImageViews, would still compile but would wire the
   * wrong icon.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ViewPager2 vp2Login
      , TabLayout tlLogin
      , ConstraintLayout layKakao
      , ImageView ivKakao
      , ConstraintLayout layFacebook
      , ImageView ivFacebook
      , ConstraintLayout layGoogle
      , ImageView ivGoogle
      , ConstraintLayout layApple
      , ImageView ivApple
      , MaterialButton mtbLoginNext
      , TextView tvLoginLink
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = vp2Login;
    this.tabLayout = tlLogin;
    this.kakaoLayout = layKakao;
    this.kakaoIcon = ivKakao;
    this.facebookLayout = layFacebook;
    this.facebookIcon = ivFacebook;
    this.googleLayout = layGoogle;
    this.googleIcon = ivGoogle;
    this.appleLayout = layApple;
    this.appleIcon = ivApple;
    this.nextButton = mtbLoginNext;
    this.linkText = tvLoginLink;
  }
}
