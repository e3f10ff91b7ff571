/*
 * Maps Android layout resource ids and view tag strings to data binding objects for the app's
 * screens, dialogs and list rows. A static SparseIntArray turns each R.layout id into a small
 * local id from 1 to 86. getDataBinder switches on that local id, checks the root view's tag and
 * builds the matching binding class, throwing when the tag is missing or does not match.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through a HashMap in a
 * nested holder class. The constants, the SparseIntArray, the switch cases and the HashMap list
 * the same layouts, so a layout missing from any of them is not bound here.
 */
package com.belvelia.gongbizb2c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MessageBuilder;

import app.databinding.ActivityExceptionBinding;
import app.databinding.AddInfoBindingImpl;
import app.databinding.ApplyReservationBinding;
import app.databinding.ApplyReservationDialogBinding;
import app.databinding.BannerBindingImpl;
import app.databinding.CategoryMenuBindingImpl;
import app.databinding.ChatBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBindingImpl;
import app.databinding.ChatRoomBindingImpl;
import app.databinding.ChatRoomImageDetailBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConsentLocationBindingImpl;
import app.databinding.DialogReservationCancelBinding;
import app.databinding.DialogSettingLocationInfoBinding;
import app.databinding.DialogUnregisterCallGuideBinding;
import app.databinding.DialogUserDeleteBinding;
import app.databinding.EmployeeBinding;
import app.databinding.FragmentDrariRexBinding2;
import app.databinding.FragmentLoginBindingImpl;
import app.databinding.FragmentSearchListBinding;
import app.databinding.FragmentShopDetailBinding;
import app.databinding.FragmentVisitHistoryRecentBinding;
import app.databinding.FragmentVisitHistoryTicketBinding;
import app.databinding.GalleryBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.IntegrateLoginFragmentBindingImpl;
import app.databinding.IntegrateSignUpFragmentBinding;
import app.databinding.ItemDrariRexBinding;
import app.databinding.ItemNotificationBinding2;
import app.databinding.ItemPaymentDetailBinding;
import app.databinding.ItemReservationEndedBindingImpl;
import app.databinding.ItemSentImageBinding;
import app.databinding.ItemSentMessageBinding;
import app.databinding.ItemShopDetailVpBindingImpl;
import app.databinding.ItemShopGalleryBinding;
import app.databinding.ItemUsageHistoryBinding;
import app.databinding.ItemVisitShopBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.MembershipHistoryListBinding;
import app.databinding.MyPageBinding;
import app.databinding.NotificationListBindingImpl;
import app.databinding.NotificationSettingBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PwResetBinding;
import app.databinding.PwResetFinishBinding;
import app.databinding.ProfileImageBindingImpl;
import app.databinding.ProfileSettingBinding;
import app.databinding.ReceivedMessageItemBindingImpl;
import app.databinding.RecentSearchItemBindingImpl;
import app.databinding.RecentVisitHistoryListBinding;
import app.databinding.RecentVisitShopItemBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ReservationCancelFinishBindingImpl;
import app.databinding.ReservationItemBinding;
import app.databinding.ReservationModifyDialogBindingImpl;
import app.databinding.ReservationStateBindingImpl;
import app.databinding.ReservationStateCanceledBindingImpl;
import app.databinding.ReservationTabsBindingImpl;
import app.databinding.SearchEditTextBindingImpl;
import app.databinding.SearchFragmentBinding;
import app.databinding.SolviNiaListBindingImpl;
import app.databinding.ShopInformationBinding;
import app.databinding.ShopSearchItemBindingImpl;
import app.databinding.ShopTitleBindingImpl;
import app.databinding.ShopTreatmentListBinding;
import app.databinding.SignUpBindingImpl;
import app.databinding.SmsAuthViewBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.TextContentBinding;
import app.databinding.TicketHistoryBindingImpl;
import app.databinding.TreatmentProductBindingImpl;
import app.databinding.UserDeleteBindingImpl;
import app.databinding.VersionCheckBindingImpl;
import app.databinding.VisitHistoryDetailBindingImpl;
import app.databinding.VisitHistoryDetailImageBindingImpl;
import app.databinding.VisitHistoryDetailItemBinding;
import app.databinding.VisitHistoryDetailPaymentBinding;
import app.databinding.VisitHistoryMembershipBinding;
import app.databinding.VisitShopBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.WeeklyScheduleBinding;
import app.databinding.ForceUpdateDialogBinding;

/**
 * Works as a DataBinderMapper for the data binding runtime, which hands it a root view plus a
 * layout id and expects a ViewDataBinding or null back. Lookup has two steps. The R.layout id
 * becomes a local id through INTERNAL_LAYOUT_ID_LOOKUP, and the local id picks a switch case that
 * checks the view tag. The class keeps no per-instance state: all tables are static and filled
 * once during class initialization, so instances share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not a layout of this mapper". A constant set to 0 would make its layout look
   * unknown and never reach its case.
   */
  private static final int LAYOUT_ACTIVITYEXCEPTION = 1;

  /**
   * Each constant is only a switch label. Its value must be unique and must be the value stored
   * for its R.layout id in INTERNAL_LAYOUT_ID_LOOKUP. Two layouts sharing a value would both reach
   * the same case and fail its tag check.
   */
  private static final int LAYOUT_CUSTOMSEARCHEDITTEXT = 2;

  private static final int LAYOUT_CUSTOMSMSAUTHVIEW = 3;

  /**
   * Constants for the dialog layouts run from 4 to 15. They are numbered in alphabetical order of
   * the layout names, so the order carries no meaning beyond keeping the lists easy to compare.
   */
  private static final int LAYOUT_DIALOGAPPLYRESERVATION = 4;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 5;

  private static final int LAYOUT_DIALOGMAINPOPUP = 6;

  private static final int LAYOUT_DIALOGPWRESETFINISH = 7;

  private static final int LAYOUT_DIALOGRESERVATIONCANCEL = 8;

  private static final int LAYOUT_DIALOGRESERVATIONCANCELFINISH = 9;

  private static final int LAYOUT_DIALOGRESERVATIONMODIFY = 10;

  private static final int LAYOUT_DIALOGRESERVATIONONLYCALLGUIDE = 11;

  private static final int LAYOUT_DIALOGSETTINGLOCATIONINFO = 12;

  private static final int LAYOUT_DIALOGUNREGISTERCALLGUIDE = 13;

  private static final int LAYOUT_DIALOGUSERDELETE = 14;

  private static final int LAYOUT_DIALOGVERSIONCHECK = 15;

  /**
   * Constants for the fragment layouts run from 16 to 55. Renumbering is only safe if the matching
   * put in the static block is changed at the same time, because the switch reads the value stored
   * there and not the layout name.
   */
  private static final int LAYOUT_FRAGMENTADDINFO = 16;

  private static final int LAYOUT_FRAGMENTAPPLYRESERVATION = 17;

  private static final int LAYOUT_FRAGMENTCALENDARWEEK = 18;

  private static final int LAYOUT_FRAGMENTCHAT = 19;

  private static final int LAYOUT_FRAGMENTCHATROOM = 20;

  private static final int LAYOUT_FRAGMENTCHATROOMIMAGEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTCONSENTLOCATIONINFO = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTINTEGRATELOGIN = 24;

  private static final int LAYOUT_FRAGMENTINTEGRATESIGNUP = 25;

  private static final int LAYOUT_FRAGMENTINTERESTSHOP = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 28;

  private static final int LAYOUT_FRAGMENTMAIN = 29;

  private static final int LAYOUT_FRAGMENTMY = 30;

  private static final int LAYOUT_FRAGMENTMYINFO = 31;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 32;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 33;

  private static final int LAYOUT_FRAGMENTPWRESET = 34;

  private static final int LAYOUT_FRAGMENTRESERVATION = 35;

  private static final int LAYOUT_FRAGMENTRESERVATIONSTATE = 36;

  private static final int LAYOUT_FRAGMENTRESERVATIONSTATECANCELED = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 39;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 40;

  private static final int LAYOUT_FRAGMENTSHOPEMPLOYEELIST = 41;

  private static final int LAYOUT_FRAGMENTSHOPGALLERY = 42;

  private static final int LAYOUT_FRAGMENTSHOPINFOMATION = 43;

  private static final int LAYOUT_FRAGMENTSHOPTREATMENTLIST = 44;

  private static final int LAYOUT_FRAGMENTSHOPVISITHISTORY = 45;

  private static final int LAYOUT_FRAGMENTSIGNUP = 46;

  private static final int LAYOUT_FRAGMENTSPLASH = 47;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 48;

  private static final int LAYOUT_FRAGMENTUSERDELETE = 49;

  /**
   * Value 50 is the highest local id handled by the first switch in getDataBinder. A layout given
   * a new id must get its case in whichever switch covers that number. A case in the wrong switch
   * still works, because the first switch falls through when nothing matches.
   */
  private static final int LAYOUT_FRAGMENTVISITHISTORYDETAIL = 50;

  /**
   * Value 51 opens the range handled by the second switch in getDataBinder, which covers 51 to 86.
   */
  private static final int LAYOUT_FRAGMENTVISITHISTORYMEMBERSHIP = 51;

  private static final int LAYOUT_FRAGMENTVISITHISTORYRECENT = 52;

  private static final int LAYOUT_FRAGMENTVISITHISTORYTICKET = 53;

  private static final int LAYOUT_FRAGMENTVISITSHOP = 54;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 55;

  /**
   * Constants 56 to 59 cover the holder layouts and 60 to 86 the item layouts. These are row views
   * that adapters inflate many times, so their lookup runs once per inflated row.
   */
  private static final int LAYOUT_HOLDERCHIPRADIUS20 = 56;

  private static final int LAYOUT_HOLDEREMPLOYEE = 57;

  private static final int LAYOUT_HOLDERTREATMENTCATEGORY = 58;

  private static final int LAYOUT_HOLDERTREATMENTPRODUCTS = 59;

  private static final int LAYOUT_ITEMCHATLIST = 60;

  private static final int LAYOUT_ITEMDAYMARKER = 61;

  private static final int LAYOUT_ITEMIMAGE = 62;

  private static final int LAYOUT_ITEMINTERESTSHOP = 63;

  private static final int LAYOUT_ITEMMEMBERSHIPHISTORYLIST = 64;

  private static final int LAYOUT_ITEMNOTIFICATION = 65;

  private static final int LAYOUT_ITEMPAYMENTDETAIL = 66;

  private static final int LAYOUT_ITEMREALTIMESEARCH = 67;

  private static final int LAYOUT_ITEMRECEIVEDIMAGE = 68;

  private static final int LAYOUT_ITEMRECEIVEDMESSAGE = 69;

  private static final int LAYOUT_ITEMRECENTHISTORY = 70;

  private static final int LAYOUT_ITEMRECENTSEARCH = 71;

  private static final int LAYOUT_ITEMRECENTVISITHISTORYLIST = 72;

  private static final int LAYOUT_ITEMRESERVATION = 73;

  private static final int LAYOUT_ITEMRESERVATIONENDED = 74;

  private static final int LAYOUT_ITEMSEARCHSHOP = 75;

  private static final int LAYOUT_ITEMSENTIMAGE = 76;

  private static final int LAYOUT_ITEMSENTMESSAGE = 77;

  private static final int LAYOUT_ITEMSHOPDETAILVP = 78;

  private static final int LAYOUT_ITEMSHOPGALLERY = 79;

  private static final int LAYOUT_ITEMSHOPINFORMATIONGALLERY = 80;

  private static final int LAYOUT_ITEMTICKETHISTORYLIST = 81;

  private static final int LAYOUT_ITEMUSAGEHISTORY = 82;

  private static final int LAYOUT_ITEMVISITHISTORYDETAILDEFAULT = 83;

  private static final int LAYOUT_ITEMVISITHISTORYDETAILIMAGE = 84;

  private static final int LAYOUT_ITEMVISITHISTORYDETAILPAYMENT = 85;

  /**
   * Value 86 is the highest local id and equals the number of layouts. The same count sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and sKeys, so adding a layout past 86 only costs one internal growth
   * of each table.
   */
  private static final int LAYOUT_ITEMVISITSHOP = 86;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 86 entries takes about 7
   * comparisons. The field is public, static and mutable, so any put from outside changes how
   * every later call to getDataBinder behaves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // This static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Put order does not matter, because SparseIntArray inserts each key into its
    // sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception, LAYOUT_ACTIVITYEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_edittext, LAYOUT_CUSTOMSEARCHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_sms_auth_view, LAYOUT_CUSTOMSMSAUTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_reservation, LAYOUT_DIALOGAPPLYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    // dialog_main_popup is registered here like any other layout. The binding class it gets is
    // decided only by its switch case, so this line and that case must agree on
    // LAYOUT_DIALOGMAINPOPUP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_popup, LAYOUT_DIALOGMAINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pw_reset_finish, LAYOUT_DIALOGPWRESETFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation_cancel, LAYOUT_DIALOGRESERVATIONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation_cancel_finish, LAYOUT_DIALOGRESERVATIONCANCELFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation_modify, LAYOUT_DIALOGRESERVATIONMODIFY);
    // Each put pairs an R.layout value with one constant. Putting the same R.layout id twice would
    // keep only the last value, and the first constant's case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation_only_call_guide, LAYOUT_DIALOGRESERVATIONONLYCALLGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_location_info, LAYOUT_DIALOGSETTINGLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unregister_call_guide, LAYOUT_DIALOGUNREGISTERCALLGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_delete, LAYOUT_DIALOGUSERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_check, LAYOUT_DIALOGVERSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_info, LAYOUT_FRAGMENTADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_reservation, LAYOUT_FRAGMENTAPPLYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_week, LAYOUT_FRAGMENTCALENDARWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_image_detail, LAYOUT_FRAGMENTCHATROOMIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_location_info, LAYOUT_FRAGMENTCONSENTLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integrate_login, LAYOUT_FRAGMENTINTEGRATELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integrate_sign_up, LAYOUT_FRAGMENTINTEGRATESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_shop, LAYOUT_FRAGMENTINTERESTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    // fragment_main gets local id 29. This is the id getDataBinder reads for this layout before
    // checking the tag "layout/fragment_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pw_reset, LAYOUT_FRAGMENTPWRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_state, LAYOUT_FRAGMENTRESERVATIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_state_canceled, LAYOUT_FRAGMENTRESERVATIONSTATECANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_employee_list, LAYOUT_FRAGMENTSHOPEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_gallery, LAYOUT_FRAGMENTSHOPGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_infomation, LAYOUT_FRAGMENTSHOPINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_treatment_list, LAYOUT_FRAGMENTSHOPTREATMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_visit_history, LAYOUT_FRAGMENTSHOPVISITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_delete, LAYOUT_FRAGMENTUSERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_history_detail, LAYOUT_FRAGMENTVISITHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_history_membership, LAYOUT_FRAGMENTVISITHISTORYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_history_recent, LAYOUT_FRAGMENTVISITHISTORYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_history_ticket, LAYOUT_FRAGMENTVISITHISTORYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_shop, LAYOUT_FRAGMENTVISITSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // The holder_ layouts are entered with the same scheme as fragments and dialogs, so adapters
    // that inflate them through data binding go through the same tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_chip_radius20, LAYOUT_HOLDERCHIPRADIUS20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_employee, LAYOUT_HOLDEREMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_treatment_category, LAYOUT_HOLDERTREATMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_treatment_products, LAYOUT_HOLDERTREATMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_marker, LAYOUT_ITEMDAYMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_shop, LAYOUT_ITEMINTERESTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_history_list, LAYOUT_ITEMMEMBERSHIPHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_detail, LAYOUT_ITEMPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_time_search, LAYOUT_ITEMREALTIMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_image, LAYOUT_ITEMRECEIVEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_message, LAYOUT_ITEMRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_history, LAYOUT_ITEMRECENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_visit_history_list, LAYOUT_ITEMRECENTVISITHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_ended, LAYOUT_ITEMRESERVATIONENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shop, LAYOUT_ITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_image, LAYOUT_ITEMSENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_message, LAYOUT_ITEMSENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_vp, LAYOUT_ITEMSHOPDETAILVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_gallery, LAYOUT_ITEMSHOPGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_information_gallery, LAYOUT_ITEMSHOPINFORMATIONGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_history_list, LAYOUT_ITEMTICKETHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_history, LAYOUT_ITEMUSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_history_detail_default, LAYOUT_ITEMVISITHISTORYDETAILDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_history_detail_image, LAYOUT_ITEMVISITHISTORYDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_history_detail_payment, LAYOUT_ITEMVISITHISTORYDETAILPAYMENT);
    // This is the last of the 86 puts. A layout left out of this block makes getDataBinder return
    // null for it even if a switch case and an sKeys entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_shop, LAYOUT_ITEMVISITSHOP);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not registered,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag does not match the layout. For example, R.layout.fragment_home gives local id 23, its case
   * compares the tag with "layout/fragment_home_0", and on a match it returns a new
   * HomeBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, SparseIntArray's default for a missing key. Layouts that
    // are not listed therefore skip all checks and end at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Views from unregistered layouts are never
      // required to carry a tag and never cause an exception here.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is rejected before any case runs. The switch
      // cases compare against specific strings and cannot tell a missing tag apart from a wrong
      // one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first switch covers local ids 1 to 50 and has no default. An id from 51 to 86 matches
      // no case here and continues to the second switch.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the layout's exact string,
        // construct one binding class on a match, and otherwise throw. Because every case either
        // returns or throws, control never leaves a matched case.
        case  LAYOUT_ACTIVITYEXCEPTION: {
          // The string literal calls equals, not the tag. A tag that is not a String, or a String
          // with any other text, simply fails the comparison and goes to the throw instead of
          // raising a ClassCastException.
          if ("layout/activity_exception_0".equals(tag)) {
            return new ActivityExceptionBinding(component, view);
          }
          // The message is built by MessageBuilder.build from the layout's name and the received
          // tag, so the exception names both the layout and the value that was rejected.
          throw new IllegalArgumentException(MessageBuilder.build("The tag for activity_exception is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMSEARCHEDITTEXT: {
          if ("layout/custom_search_edittext_0".equals(tag)) {
            // custom_search_edittext and custom_sms_auth_view get their bindings the same way as
            // screens, so code that inflates these custom views through data binding must keep
            // their root tags intact.
            return new SearchEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for custom_search_edittext is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMSMSAUTHVIEW: {
          if ("layout/custom_sms_auth_view_0".equals(tag)) {
            return new SmsAuthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for custom_sms_auth_view is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGAPPLYRESERVATION: {
          if ("layout/dialog_apply_reservation_0".equals(tag)) {
            return new ApplyReservationDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_apply_reservation is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new ForceUpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_force_update is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMAINPOPUP: {
          if ("layout/dialog_main_popup_0".equals(tag)) {
            // dialog_main_popup is bound with BannerBindingImpl. Switching this layout to another
            // binding class only means changing the constructor in this case, because the lookup
            // tables are keyed by layout and not by binding type.
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_main_popup is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPWRESETFINISH: {
          if ("layout/dialog_pw_reset_finish_0".equals(tag)) {
            return new PwResetFinishBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_pw_reset_finish is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRESERVATIONCANCEL: {
          if ("layout/dialog_reservation_cancel_0".equals(tag)) {
            return new DialogReservationCancelBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_reservation_cancel is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRESERVATIONCANCELFINISH: {
          if ("layout/dialog_reservation_cancel_finish_0".equals(tag)) {
            return new ReservationCancelFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_reservation_cancel_finish is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRESERVATIONMODIFY: {
          if ("layout/dialog_reservation_modify_0".equals(tag)) {
            return new ReservationModifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_reservation_modify is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRESERVATIONONLYCALLGUIDE: {
          if ("layout/dialog_reservation_only_call_guide_0".equals(tag)) {
            // The tag "layout/dialog_reservation_only_call_guide_0" produces a
            // ConfirmDialogBinding. Any other tag on this layout's root, including one meant for
            // another confirm-style dialog, is rejected with IllegalArgumentException.
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_reservation_only_call_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETTINGLOCATIONINFO: {
          if ("layout/dialog_setting_location_info_0".equals(tag)) {
            return new DialogSettingLocationInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_setting_location_info is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUNREGISTERCALLGUIDE: {
          if ("layout/dialog_unregister_call_guide_0".equals(tag)) {
            return new DialogUnregisterCallGuideBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_unregister_call_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUSERDELETE: {
          if ("layout/dialog_user_delete_0".equals(tag)) {
            return new DialogUserDeleteBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_user_delete is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVERSIONCHECK: {
          if ("layout/dialog_version_check_0".equals(tag)) {
            return new VersionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for dialog_version_check is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDINFO: {
          if ("layout/fragment_add_info_0".equals(tag)) {
            return new AddInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_add_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPLYRESERVATION: {
          if ("layout/fragment_apply_reservation_0".equals(tag)) {
            // fragment_apply_reservation builds ApplyReservationBinding, while
            // dialog_apply_reservation, handled earlier, builds ApplyReservationDialogBinding. The
            // two layouts reach different cases because their local ids, 17 and 4, differ.
            return new ApplyReservationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_apply_reservation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALENDARWEEK: {
          if ("layout/fragment_calendar_week_0".equals(tag)) {
            return new WeeklyScheduleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_calendar_week is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHATROOM: {
          if ("layout/fragment_chat_room_0".equals(tag)) {
            return new ChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_chat_room is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHATROOMIMAGEDETAIL: {
          if ("layout/fragment_chat_room_image_detail_0".equals(tag)) {
            return new ChatRoomImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_chat_room_image_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONSENTLOCATIONINFO: {
          if ("layout/fragment_consent_location_info_0".equals(tag)) {
            return new ConsentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_consent_location_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // This is the worked path from the method comment. R.layout.fragment_home maps to 23,
            // and 23 lands here. "layout/fragment_home_0" returns a HomeBindingImpl, and any other
            // tag, for example "layout/fragment_main_0", throws IllegalArgumentException.
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINTEGRATELOGIN: {
          if ("layout/fragment_integrate_login_0".equals(tag)) {
            return new IntegrateLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_integrate_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINTEGRATESIGNUP: {
          if ("layout/fragment_integrate_sign_up_0".equals(tag)) {
            return new IntegrateSignUpFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_integrate_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINTERESTSHOP: {
          if ("layout/fragment_interest_shop_0".equals(tag)) {
            // fragment_interest_shop is bound with FragmentDrariRexBinding2, and its list row
            // item_interest_shop is handled in the second switch.
            return new FragmentDrariRexBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_interest_shop is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            // fragment_login_phone builds LoginBindingImpl, while fragment_login, handled in the
            // previous case, builds FragmentLoginBindingImpl. The tag string alone decides which
            // of the two a given root view may use.
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_login_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new MyPageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_my is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new ProfileSettingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_my_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_notification_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new NotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_notification_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPWRESET: {
          if ("layout/fragment_pw_reset_0".equals(tag)) {
            return new PwResetBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_pw_reset is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESERVATION: {
          if ("layout/fragment_reservation_0".equals(tag)) {
            return new ReservationTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_reservation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESERVATIONSTATE: {
          if ("layout/fragment_reservation_state_0".equals(tag)) {
            return new ReservationStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_reservation_state is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESERVATIONSTATECANCELED: {
          if ("layout/fragment_reservation_state_canceled_0".equals(tag)) {
            return new ReservationStateCanceledBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_reservation_state_canceled is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_search_list_0".equals(tag)) {
            return new FragmentSearchListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_search_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPDETAIL: {
          if ("layout/fragment_shop_detail_0".equals(tag)) {
            return new FragmentShopDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_shop_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPEMPLOYEELIST: {
          if ("layout/fragment_shop_employee_list_0".equals(tag)) {
            // fragment_shop_employee_list is bound with SolviNiaListBindingImpl, and its rows
            // under holder_employee are bound with EmployeeBinding in the second switch.
            return new SolviNiaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_shop_employee_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPGALLERY: {
          if ("layout/fragment_shop_gallery_0".equals(tag)) {
            return new GalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_shop_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPINFOMATION: {
          if ("layout/fragment_shop_infomation_0".equals(tag)) {
            return new ShopInformationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_shop_infomation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTREATMENTLIST: {
          if ("layout/fragment_shop_treatment_list_0".equals(tag)) {
            return new ShopTreatmentListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_shop_treatment_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPVISITHISTORY: {
          if ("layout/fragment_shop_visit_history_0".equals(tag)) {
            // fragment_shop_visit_history builds RecyclerBindingImpl, a class no other case in
            // this mapper uses.
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_shop_visit_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_signup is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUSERDELETE: {
          if ("layout/fragment_user_delete_0".equals(tag)) {
            return new UserDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_user_delete is invalid. Received: ", tag));
        }
        // This is the last case of the first switch, local id 50. When it does not match, control
        // drops out of the switch with no exception, and the second switch is tried.
        case  LAYOUT_FRAGMENTVISITHISTORYDETAIL: {
          if ("layout/fragment_visit_history_detail_0".equals(tag)) {
            return new VisitHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_visit_history_detail is invalid. Received: ", tag));
        }
      }
      // This second switch is reached only when the first one had no case for the id, which holds
      // for local ids 51 to 86. Ids from 1 to 50 never get here because each of their cases
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVISITHISTORYMEMBERSHIP: {
          if ("layout/fragment_visit_history_membership_0".equals(tag)) {
            return new VisitHistoryMembershipBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_visit_history_membership is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVISITHISTORYRECENT: {
          if ("layout/fragment_visit_history_recent_0".equals(tag)) {
            return new FragmentVisitHistoryRecentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_visit_history_recent is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVISITHISTORYTICKET: {
          if ("layout/fragment_visit_history_ticket_0".equals(tag)) {
            return new FragmentVisitHistoryTicketBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_visit_history_ticket is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVISITSHOP: {
          if ("layout/fragment_visit_shop_0".equals(tag)) {
            return new VisitShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_visit_shop is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_web_view is invalid. Received: ", tag));
        }
        case  LAYOUT_HOLDERCHIPRADIUS20: {
          if ("layout/holder_chip_radius20_0".equals(tag)) {
            // holder_chip_radius20 builds TextContentBinding. Adapters that reuse this row for
            // different content still get the same binding class, because the mapping depends only
            // on the layout.
            return new TextContentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for holder_chip_radius20 is invalid. Received: ", tag));
        }
        case  LAYOUT_HOLDEREMPLOYEE: {
          if ("layout/holder_employee_0".equals(tag)) {
            return new EmployeeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for holder_employee is invalid. Received: ", tag));
        }
        case  LAYOUT_HOLDERTREATMENTCATEGORY: {
          if ("layout/holder_treatment_category_0".equals(tag)) {
            return new CategoryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for holder_treatment_category is invalid. Received: ", tag));
        }
        case  LAYOUT_HOLDERTREATMENTPRODUCTS: {
          if ("layout/holder_treatment_products_0".equals(tag)) {
            return new TreatmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for holder_treatment_products is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ChatListItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_chat_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDAYMARKER: {
          if ("layout/item_day_marker_0".equals(tag)) {
            // item_day_marker builds ChatMessageBindingImpl, while item_received_message further
            // down builds ChatMessageBinding2. They are separate classes chosen by separate tags.
            return new ChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_day_marker is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINTERESTSHOP: {
          if ("layout/item_interest_shop_0".equals(tag)) {
            return new ItemDrariRexBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_interest_shop is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEMBERSHIPHISTORYLIST: {
          if ("layout/item_membership_history_list_0".equals(tag)) {
            return new MembershipHistoryListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_membership_history_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPAYMENTDETAIL: {
          if ("layout/item_payment_detail_0".equals(tag)) {
            return new ItemPaymentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_payment_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREALTIMESEARCH: {
          if ("layout/item_real_time_search_0".equals(tag)) {
            return new ShopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_real_time_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECEIVEDIMAGE: {
          if ("layout/item_received_image_0".equals(tag)) {
            // item_received_image builds ReceivedMessageItemBindingImpl. The tag check is the only
            // thing that ties this binding to the image row layout rather than the message row.
            return new ReceivedMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_received_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECEIVEDMESSAGE: {
          if ("layout/item_received_message_0".equals(tag)) {
            return new ChatMessageBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_received_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECENTHISTORY: {
          if ("layout/item_recent_history_0".equals(tag)) {
            return new RecentVisitShopItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_recent_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECENTSEARCH: {
          if ("layout/item_recent_search_0".equals(tag)) {
            return new RecentSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_recent_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECENTVISITHISTORYLIST: {
          if ("layout/item_recent_visit_history_list_0".equals(tag)) {
            return new RecentVisitHistoryListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_recent_visit_history_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return new ReservationItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_reservation is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRESERVATIONENDED: {
          if ("layout/item_reservation_ended_0".equals(tag)) {
            return new ItemReservationEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_reservation_ended is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHSHOP: {
          if ("layout/item_search_shop_0".equals(tag)) {
            return new ShopSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_search_shop is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSENTIMAGE: {
          if ("layout/item_sent_image_0".equals(tag)) {
            // item_sent_image and item_sent_message each have their own case and binding class, so
            // a sent-message root inflated under the image layout id fails the tag check here.
            return new ItemSentImageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_sent_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSENTMESSAGE: {
          if ("layout/item_sent_message_0".equals(tag)) {
            return new ItemSentMessageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_sent_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPDETAILVP: {
          if ("layout/item_shop_detail_vp_0".equals(tag)) {
            return new ItemShopDetailVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_shop_detail_vp is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPGALLERY: {
          if ("layout/item_shop_gallery_0".equals(tag)) {
            return new ItemShopGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_shop_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPINFORMATIONGALLERY: {
          if ("layout/item_shop_information_gallery_0".equals(tag)) {
            // item_shop_information_gallery builds ImageItemBindingImpl, and the similar
            // item_shop_gallery above builds ItemShopGalleryBinding. The two gallery rows are kept
            // apart by their layout ids and tags.
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_shop_information_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTICKETHISTORYLIST: {
          if ("layout/item_ticket_history_list_0".equals(tag)) {
            return new TicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_ticket_history_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSAGEHISTORY: {
          if ("layout/item_usage_history_0".equals(tag)) {
            return new ItemUsageHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_usage_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVISITHISTORYDETAILDEFAULT: {
          if ("layout/item_visit_history_detail_default_0".equals(tag)) {
            return new VisitHistoryDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_visit_history_detail_default is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVISITHISTORYDETAILIMAGE: {
          if ("layout/item_visit_history_detail_image_0".equals(tag)) {
            return new VisitHistoryDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_visit_history_detail_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVISITHISTORYDETAILPAYMENT: {
          if ("layout/item_visit_history_detail_payment_0".equals(tag)) {
            return new VisitHistoryDetailPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_visit_history_detail_payment is invalid. Received: ", tag));
        }
        // This is the last case, local id 86. Together the two switches have a case for every
        // local id from 1 to 86.
        case  LAYOUT_ITEMVISITSHOP: {
          if ("layout/item_visit_shop_0".equals(tag)) {
            return new ItemVisitShopBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_visit_shop is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered id
    // hits a case that returns or throws. The null tells the caller that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Lists the mappers to consult alongside this one. The only entry is the data binding library's
   * base-adapters mapper, so layouts it registers can still be resolved when this class returns
   * null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base-adapters mapper is created on every call. Callers that need one
    // shared instance must keep the returned list themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles layouts whose binding spans several root views. It reads the tag only from views[0],
   * and only for a registered layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing lookup as the single-view overload. An unregistered layoutId
    // skips the tag check completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A registered layout whose first root has no tag throws here, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null here, including calls with a registered layout
    // and a tagged first view. None of the 86 layouts is given a multi-root binding by this
    // method.
    return null;
  }

  /**
   * Converts a root view's tag string back into its R.layout id. It is the reverse of the tag
   * strings that getDataBinder checks. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, and any string not in sKeys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the holder class below is not loaded for
    // a null lookup.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup triggers its static initializer, so sKeys is filled on
    // the first getLayoutId call with a non-null tag. A missing key yields null, which is mapped
    // to 0 instead of being unboxed, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId. Names are never looked up here, even for ids the base-adapters
   * dependency might define.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No binding here reads BR names.
    return null;
  }

  /**
   * Holding sKeys in a nested static class delays building the map until getLayoutId first needs
   * it. The JVM initializes a class on first use, so merely loading DataBinderMapperImpl does not
   * pay for these 86 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 86 makes HashMap allocate 128 buckets. At the default load factor of
     * 0.75 that allows 96 entries before resizing, so all 86 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key must be the exact string compared in the matching getDataBinder case, and each
      // value the R.layout id registered for that case. If a key here differs from the case's
      // literal, getLayoutId and getDataBinder disagree about the same root view.
      sKeys.put("layout/activity_exception_0", R.layout.activity_exception);
      sKeys.put("layout/custom_search_edittext_0", R.layout.custom_search_edittext);
      sKeys.put("layout/custom_sms_auth_view_0", R.layout.custom_sms_auth_view);
      sKeys.put("layout/dialog_apply_reservation_0", R.layout.dialog_apply_reservation);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_main_popup_0", R.layout.dialog_main_popup);
      sKeys.put("layout/dialog_pw_reset_finish_0", R.layout.dialog_pw_reset_finish);
      sKeys.put("layout/dialog_reservation_cancel_0", R.layout.dialog_reservation_cancel);
      sKeys.put("layout/dialog_reservation_cancel_finish_0", R.layout.dialog_reservation_cancel_finish);
      sKeys.put("layout/dialog_reservation_modify_0", R.layout.dialog_reservation_modify);
      sKeys.put("layout/dialog_reservation_only_call_guide_0", R.layout.dialog_reservation_only_call_guide);
      sKeys.put("layout/dialog_setting_location_info_0", R.layout.dialog_setting_location_info);
      sKeys.put("layout/dialog_unregister_call_guide_0", R.layout.dialog_unregister_call_guide);
      sKeys.put("layout/dialog_user_delete_0", R.layout.dialog_user_delete);
      sKeys.put("layout/dialog_version_check_0", R.layout.dialog_version_check);
      // The fragment keys follow the same pattern: "layout/", then the layout name, then "_0".
      // Renaming a layout means changing this key, the case literal and the R.layout reference
      // together.
      sKeys.put("layout/fragment_add_info_0", R.layout.fragment_add_info);
      sKeys.put("layout/fragment_apply_reservation_0", R.layout.fragment_apply_reservation);
      sKeys.put("layout/fragment_calendar_week_0", R.layout.fragment_calendar_week);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_room_image_detail_0", R.layout.fragment_chat_room_image_detail);
      sKeys.put("layout/fragment_consent_location_info_0", R.layout.fragment_consent_location_info);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_integrate_login_0", R.layout.fragment_integrate_login);
      sKeys.put("layout/fragment_integrate_sign_up_0", R.layout.fragment_integrate_sign_up);
      sKeys.put("layout/fragment_interest_shop_0", R.layout.fragment_interest_shop);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_info_0", R.layout.fragment_my_info);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_pw_reset_0", R.layout.fragment_pw_reset);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/fragment_reservation_state_0", R.layout.fragment_reservation_state);
      sKeys.put("layout/fragment_reservation_state_canceled_0", R.layout.fragment_reservation_state_canceled);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_shop_detail_0", R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_shop_employee_list_0", R.layout.fragment_shop_employee_list);
      sKeys.put("layout/fragment_shop_gallery_0", R.layout.fragment_shop_gallery);
      sKeys.put("layout/fragment_shop_infomation_0", R.layout.fragment_shop_infomation);
      sKeys.put("layout/fragment_shop_treatment_list_0", R.layout.fragment_shop_treatment_list);
      sKeys.put("layout/fragment_shop_visit_history_0", R.layout.fragment_shop_visit_history);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_user_delete_0", R.layout.fragment_user_delete);
      sKeys.put("layout/fragment_visit_history_detail_0", R.layout.fragment_visit_history_detail);
      sKeys.put("layout/fragment_visit_history_membership_0", R.layout.fragment_visit_history_membership);
      sKeys.put("layout/fragment_visit_history_recent_0", R.layout.fragment_visit_history_recent);
      sKeys.put("layout/fragment_visit_history_ticket_0", R.layout.fragment_visit_history_ticket);
      sKeys.put("layout/fragment_visit_shop_0", R.layout.fragment_visit_shop);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      // Holder and item keys are looked up the same way as screen keys. A recycled row view keeps
      // its tag, so the same string resolves again each time the row is bound.
      sKeys.put("layout/holder_chip_radius20_0", R.layout.holder_chip_radius20);
      sKeys.put("layout/holder_employee_0", R.layout.holder_employee);
      sKeys.put("layout/holder_treatment_category_0", R.layout.holder_treatment_category);
      sKeys.put("layout/holder_treatment_products_0", R.layout.holder_treatment_products);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_day_marker_0", R.layout.item_day_marker);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_interest_shop_0", R.layout.item_interest_shop);
      sKeys.put("layout/item_membership_history_list_0", R.layout.item_membership_history_list);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_payment_detail_0", R.layout.item_payment_detail);
      sKeys.put("layout/item_real_time_search_0", R.layout.item_real_time_search);
      sKeys.put("layout/item_received_image_0", R.layout.item_received_image);
      sKeys.put("layout/item_received_message_0", R.layout.item_received_message);
      sKeys.put("layout/item_recent_history_0", R.layout.item_recent_history);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_recent_visit_history_list_0", R.layout.item_recent_visit_history_list);
      sKeys.put("layout/item_reservation_0", R.layout.item_reservation);
      sKeys.put("layout/item_reservation_ended_0", R.layout.item_reservation_ended);
      sKeys.put("layout/item_search_shop_0", R.layout.item_search_shop);
      sKeys.put("layout/item_sent_image_0", R.layout.item_sent_image);
      sKeys.put("layout/item_sent_message_0", R.layout.item_sent_message);
      sKeys.put("layout/item_shop_detail_vp_0", R.layout.item_shop_detail_vp);
      sKeys.put("layout/item_shop_gallery_0", R.layout.item_shop_gallery);
      sKeys.put("layout/item_shop_information_gallery_0", R.layout.item_shop_information_gallery);
      sKeys.put("layout/item_ticket_history_list_0", R.layout.item_ticket_history_list);
      sKeys.put("layout/item_usage_history_0", R.layout.item_usage_history);
      sKeys.put("layout/item_visit_history_detail_default_0", R.layout.item_visit_history_detail_default);
      sKeys.put("layout/item_visit_history_detail_image_0", R.layout.item_visit_history_detail_image);
      sKeys.put("layout/item_visit_history_detail_payment_0", R.layout.item_visit_history_detail_payment);
      // This is the last of the 86 entries, matching the 86 puts in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added there without an entry here returns 0 from getLayoutId even though
      // getDataBinder can still bind it.
      sKeys.put("layout/item_visit_shop_0", R.layout.item_visit_shop);
    }
  }
}
