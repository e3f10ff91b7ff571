/*
 * Gathers the login screen's views for direct access: the phone and password fields, the four
 * social sign-in icons with their layouts, and the login, join and password texts. The constructor
 * receives every bound view of the layout but stores only these thirteen. The container, the SNS
 * row, the divider lines and views, and the title, subtitle and 'or' texts are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.utils.view.RippleEditText;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final RippleEditText passwordEdit;

  @NonNull
  public final RippleEditText phoneEdit;

  @NonNull
  public final ImageView appleIcon;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final ImageView kakaoIcon;

  @NonNull
  public final ConstraintLayout appleLayout;

  @NonNull
  public final ConstraintLayout facebookLayout;

  @NonNull
  public final ConstraintLayout googleLayout;

  @NonNull
  public final ConstraintLayout kakaoLayout;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView passwordText;

  /**
   * appleLayout comes from the argument named layAppleFb; every other stored field takes the
   * parameter of its own kind by position.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RippleEditText passwordEdit, RippleEditText phoneEdit,
      ImageView appleIcon, ImageView facebookIcon, ImageView googleIcon, ImageView kakaoIcon,
      ConstraintLayout layAppleFb, ConstraintLayout layFacebook, ConstraintLayout layGoogle,
      ConstraintLayout layKakao, LinearLayout laySns, View lineLeft, View lineRight,
      TextView tvJoin, TextView tvLogin, TextView tvOr, TextView tvPassword, TextView tvSub,
      TextView tvTitle, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.appleIcon = appleIcon;
    this.facebookIcon = facebookIcon;
    this.googleIcon = googleIcon;
    this.kakaoIcon = kakaoIcon;
    this.appleLayout = layAppleFb;
    this.facebookLayout = layFacebook;
    this.googleLayout = layGoogle;
    this.kakaoLayout = layKakao;
    this.joinText = tvJoin;
    this.loginText = tvLogin;
    this.passwordText = tvPassword;
  }
}
