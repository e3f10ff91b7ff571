/*
 * Abstract base for a form screen binding that receives its views from a subclass constructor in a
 * fixed parameter order. It keeps some of them as fields, then points a second set of alias fields
 * at the same view objects. Code can use either name, but both refer to one view instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cautionContentTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView fullProfileCard;
    @NonNull
    public final androidx.constraintlayout.widget.Group divideGroup;
    @NonNull
    public final android.widget.ImageView downImg;
    @NonNull
    public final android.widget.ImageView upImg;
    @NonNull
    public final com.google.android.material.button.MaterialButton applyBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelBtn;
    @NonNull
    public final android.widget.TextView managerContentTv;
    /**
     * The three RippleEditText fields share one type, so the compiler cannot catch arguments
     * passed in the wrong order.
     */
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText requestContentTv;
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText userNameInputTv;
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText userTelInputTv;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar reservationToolbar;
    @NonNull
    public final android.widget.TextView userPriceContentTv;
    /*
     * The names MyInfoFragment and app/profile use for the views above (fragment_my_info).
     * infoContainer/femaleButton and reservationContainer/maleButton are the two gender buttons;
     * profileCard/profileEditButton is the profile card, rightIcon the edit badge on it.
     */
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText nameInput;
    /**
     * Each alias below refers to the very same object as a primary field, so state set through one
     * name, such as text or a listener, is seen through the other.
     */
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText phoneInput;
    @NonNull
    public final com.belvelia.gongbizb2c.utils.view.RippleEditText passwordInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoContainer;
    /**
     * femaleButton and infoContainer are one view, so setting a click listener through one
     * replaces a listener set through the other.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout femaleButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reservationContainer;
    /**
     * maleButton and reservationContainer are likewise one view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout maleButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group noticeGroup;
    /**
     * toolbar is the same MaterialToolbar as reservationToolbar.
     */
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView profileCard;
    /**
     * profileCard and profileEditButton are both fullProfileCard, so a click listener set on
     * either applies to the whole card.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView profileEditButton;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView cautionText;
    /**
     * applyButton and cancelButton are the same objects as applyBtn and cancelBtn.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton applyButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    /**
     * Arguments are positional. Swapping two of the same type, for example the two ImageViews,
     * compiles but moves both the primary field and its alias to the wrong view.
     */
    public ReservationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cautionContentTv
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , com.google.android.material.card.MaterialCardView fullProfileCard
        , androidx.constraintlayout.widget.Group divideGroup
        , android.widget.ImageView profileImg
        , android.widget.ImageView backImg
        , android.widget.ImageView downImg
        , android.widget.ImageView upImg
        , com.google.android.material.button.MaterialButton applyBtn
        , com.google.android.material.button.MaterialButton cancelBtn
        , android.widget.TextView managerContentTv
        , com.belvelia.gongbizb2c.utils.view.RippleEditText requestContentTv
        , com.belvelia.gongbizb2c.utils.view.RippleEditText userNameInputTv
        , com.belvelia.gongbizb2c.utils.view.RippleEditText userTelInputTv
        , android.widget.ScrollView reservationScrollView
        , com.google.android.material.appbar.MaterialToolbar reservationToolbar
        , android.widget.TextView requestTv
        , android.widget.TextView thirdAgreementContentTv
        , android.widget.TextView thirdAgreementTv
        , android.widget.TextView thirdPartTv
        , android.widget.TextView userNameTv
        , android.widget.TextView userPriceContentTv
        , android.widget.TextView userTelTv
    ) {
        // The superclass is constructed before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The primary fields are filled first, then the aliases. The aliases read the parameters,
        // not the fields, so the order of the two groups does not matter.
        this.cautionContentTv = cautionContentTv;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.fullProfileCard = fullProfileCard;
        this.divideGroup = divideGroup;
        this.downImg = downImg;
        this.upImg = upImg;
        this.applyBtn = applyBtn;
        this.cancelBtn = cancelBtn;
        this.managerContentTv = managerContentTv;
        this.requestContentTv = requestContentTv;
        this.userNameInputTv = userNameInputTv;
        this.userTelInputTv = userTelInputTv;
        this.reservationToolbar = reservationToolbar;
        this.userPriceContentTv = userPriceContentTv;
        // nameInput is the user-name input and phoneInput the id (phone number) input, as
        // MyInfoUiLoad fills them; passwordInput is the password input.
        this.nameInput = userNameInputTv;
        // phoneInput is the same view as requestContentTv, and passwordInput the same as
        // userTelInputTv.
        this.phoneInput = requestContentTv;
        this.passwordInput = userTelInputTv;
        // detailLayout is the female button, contentLayout the male button.
        this.infoContainer = detailLayout;
        // femaleButton and infoContainer both hold detailLayout.
        this.femaleButton = detailLayout;
        // reservationContainer and maleButton both hold contentLayout.
        this.reservationContainer = contentLayout;
        this.maleButton = contentLayout;
        // noticeGroup is divideGroup, so changing its visibility acts on every view that Group
        // references.
        this.noticeGroup = divideGroup;
        this.toolbar = reservationToolbar;
        // upImg is the edit badge, downImg the profile image inside fullProfileCard.
        this.rightIcon = upImg;
        // leftIcon is the same ImageView as downImg.
        this.leftIcon = downImg;
        this.profileCard = fullProfileCard;
        // profileEditButton and profileCard are the same card.
        this.profileEditButton = fullProfileCard;
        // priceText is the birth date text; titleText the password change button; cautionText
        // the user-name form hint.
        this.priceText = managerContentTv;
        // titleText is cautionContentTv, and cautionText is userPriceContentTv.
        this.titleText = cautionContentTv;
        this.cautionText = userPriceContentTv;
        // These two assignments alias the apply and cancel buttons under their second names.
        this.applyButton = applyBtn;
        this.cancelButton = cancelBtn;
    }
}
