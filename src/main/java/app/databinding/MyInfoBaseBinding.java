/*
 * Gives the profile screen typed access to its toolbar, profile image, menu rows and text values,
 * and declares setMyInfo for a subclass to bind a DataMyInfo. The constructor stores several views
 * twice, publishing the menu rows and the root constraint layout again under button names, so each
 * such pair of fields is one view object. Because a View keeps a single click listener, setting
 * one through couponButton replaces any set through couponMenu, and the same holds for the other
 * pairs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.belvelia.gongbizb2c.repository.model.DataMyInfo;

public abstract class MyInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout accountMenu;

  @NonNull
  public final LinearLayout couponMenu;

  @NonNull
  public final LinearLayout pointMenu;

  @NonNull
  public final LinearLayout orderMenu;

  @NonNull
  public final LinearLayout settingsMenu;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView orderText;

  /**
   * The seven click targets MyFragment wires (MyFragmentClickListener 0..6): the profile row
   * (my info), the reservation list box, and the notification setting, notice, FAQ, terms and
   * version rows. All but profileLayout are views held above under other names.
   */
  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ConstraintLayout reservationButton;

  @NonNull
  public final LinearLayout reviewButton;

  @NonNull
  public final LinearLayout couponButton;

  @NonNull
  public final LinearLayout noticeButton;

  @NonNull
  public final LinearLayout customerCenterButton;

  @NonNull
  public final LinearLayout termsButton;

  /**
   * Public and mutable; nothing in this class assigns it, so its value comes from the subclass's
   * setMyInfo or from direct writes.
   */
  public DataMyInfo myInfo;

  public MyInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout profileLayout, ConstraintLayout rootLayout, ConstraintLayout iconLayout,
      MaterialCardView levelCard, ImageView profileImage, LinearLayout accountMenu,
      LinearLayout couponMenu, LinearLayout pointMenu, LinearLayout orderMenu,
      LinearLayout settingsMenu, MaterialToolbar toolbar, TextView nameText, TextView textView13,
      TextView textView15, TextView levelText, TextView textView18, TextView textView20,
      TextView pointText, TextView couponText, TextView orderText, LinearLayout llMyProfile) {
    // The iconLayout, levelCard and numbered text view arguments are not stored anywhere.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.accountMenu = accountMenu;
    this.couponMenu = couponMenu;
    this.pointMenu = pointMenu;
    this.orderMenu = orderMenu;
    this.settingsMenu = settingsMenu;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.levelText = levelText;
    this.pointText = pointText;
    this.couponText = couponText;
    this.orderText = orderText;
    // The profileLayout parameter (a reservation-count box) stays dropped; the field is the
    // profile row.
    this.profileLayout = llMyProfile;
    // The rootLayout argument becomes both rootLayout and reservationButton, so hiding or
    // disabling one hides or disables the other.
    this.reservationButton = rootLayout;
    this.reviewButton = pointMenu;
    this.couponButton = couponMenu;
    this.noticeButton = accountMenu;
    this.customerCenterButton = orderMenu;
    this.termsButton = settingsMenu;
  }

  /**
   * Abstract, so binding the profile data is left to the implementing subclass; the annotation
   * allows null.
   */
  public abstract void setMyInfo(@Nullable DataMyInfo MyInfo);
}
