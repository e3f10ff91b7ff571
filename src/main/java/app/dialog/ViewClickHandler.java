/*
 * Routes clicks for many screens, dialogs and list holders through one listener class. Each
 * constructor stores its argument as target and sets the actionId whose case casts target back to
 * that same type, so the pair always matches; the id 29 constructor reaches the default case.
 * onClick then runs that screen's action. Most cases pop the navigation back stack. Some navigate
 * to search, start outside activities or dial a number, and list cases forward the click to a
 * listener held by the holder or adapter.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;
import app.chatroom.MessageAdapter;
import app.gallery.GalleryFragment;
import app.drarirex.DrariRexFragment;
import app.reservation.ReservationAdapter;
import app.reservation.canceled.ReservationStateCanceledFragment;
import androidx.fragment.app.FragmentKt;
import app.shopinfo.ShopImageAdapter;
import app.ui.reservation.ShopDetailFragment2;
import app.ui.visitshop.VisitShopFragment;
import app.visithistory.RecentHistoryAdapter;
import app.visithistory.VisitHistoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.PasswordResetFinishDialog;
import com.belvelia.gongbizb2c.dialog.ReservationCancelFinishDialog;
import com.belvelia.gongbizb2c.dialog.ShopOnlyCallGuideDialog;
import com.belvelia.gongbizb2c.dialog.ShopUnRegisterDialog;
import com.belvelia.gongbizb2c.dialog.VersionCheckDialog;
import com.belvelia.gongbizb2c.repository.chat.Message;
import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.repository.model.Membership;
import com.belvelia.gongbizb2c.repository.model.Procedure;
import com.belvelia.gongbizb2c.repository.model.Ticket;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomImageDetailFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;
import com.belvelia.gongbizb2c.ui.home.NotificationListFragment;
import com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment;
import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingFragment;

// Shared click listener; actionId selects what a click on the target does.
public final class ViewClickHandler implements View.OnClickListener {
  /**
   * Set only by the constructors, to a value from 0 to 29, and never changed afterwards.
   */
  public final int actionId;

  /**
   * Held as Object; each case restores the concrete type with a cast that matches its constructor.
   * A null target passes the cast but fails the non-null check in its case.
   */
  public final Object target;

  @Override
  public final void onClick(final View view) {
    switch (actionId) {
      case 0: {
        PasswordResetFinishDialog dialog = (PasswordResetFinishDialog) target;
        int i = PasswordResetFinishDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The dialog is dismissed before the result is posted; listeners registered for the
        // "resultOK" key receive an empty Bundle, so only the key carries information.
        dialog.dismiss();
        FragmentKt.setFragmentResult(dialog, "resultOK", new Bundle());
        return;
      }
      case 1: {
        ReservationCancelFinishDialog dialog = (ReservationCancelFinishDialog) target;
        int i = ReservationCancelFinishDialog.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        NavController navController = NavHostFragment.findNavController(dialog);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 2: {
        ShopOnlyCallGuideDialog dialog = (ShopOnlyCallGuideDialog) target;
        int i = ShopOnlyCallGuideDialog.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Dials only a non-empty contact; the dialog is popped in either case, so an empty contact
        // simply closes it.
        if (dialog.getArgs().shopContact.length() > 0) {
          FragmentUtils.callPhone(dialog, dialog.getArgs().shopContact);
        }
        NavController navController = NavHostFragment.findNavController(dialog);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 3: {
        ShopUnRegisterDialog dialog = (ShopUnRegisterDialog) target;
        int i = ShopUnRegisterDialog.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // isEmpty covers both null and empty; unlike the call-guide dialog, this dialog stays open
        // when there is no number to call.
        if (!TextUtils.isEmpty(dialog.getPhoneNumber())) {
          FragmentUtils.callPhone(dialog, dialog.getPhoneNumber());
          NavController navController = NavHostFragment.findNavController(dialog);
          Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
          // Popping happens only after a call has been started.
          navController.popBackStack();
        }
        return;
      }
      case 4: {
        VersionCheckDialog dialog = (VersionCheckDialog) target;
        int i = VersionCheckDialog.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Tries the market URI first. If no activity handles it, a VIEW intent on updateUrl is
        // tried instead. A failure of that fallback is not caught, so dismiss() is then skipped.
        try {
          dialog.startActivity(new Intent("android.intent.action.VIEW",
                                                   Uri.parse("market://details?id=com.belvelia.gongbizb2c")));
        } catch (ActivityNotFoundException ignore) {
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(dialog.getUpdateUrl()));
          dialog.startActivity(intent);
        }
        dialog.dismiss();
        return;
      }
      case 5: {
        // This case only forwards the click; whoever consumes the channel decides what it means.
        kotlinx.coroutines.channels.SendChannel event = (kotlinx.coroutines.channels.SendChannel) target;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // offer does not suspend, and its boolean result is dropped, so a click the channel cannot
        // take at once is lost.
        event.offer(view);
        return;
      }
      case 6: {
        Context applicationContext = (Context) target;
        kotlin.text.Regex pattern = FragmentUtils.pattern;
        Intrinsics.checkNotNullParameter(applicationContext, "$applicationContext");
        // Opens the system details page for this app's own package, with a URI built as "package:"
        // plus the package name.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                              Uri.parse(Intrinsics.stringPlus("package:", applicationContext.getPackageName())));
        // setFlags replaces all flags with this single value, Intent.FLAG_ACTIVITY_NEW_TASK, which
        // startActivity requires when the Context is not an Activity.
        intent.setFlags(268435456);
        applicationContext.startActivity(intent);
        return;
      }
      case 7: {
        MessageAdapter.ReceivedImageHolder holder = (MessageAdapter.ReceivedImageHolder) target;
        int i = MessageAdapter.ReceivedImageHolder.ITEM_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        kotlin.jvm.functions.Function1<String, kotlin.Unit> listener = holder.itemClickListener;
        // binding.message is whatever was last bound to this holder.
        Message message = holder.binding.message;
        // Throws NullPointerException when the binding has no message yet; otherwise the listener
        // gets the string from getMessage().
        Intrinsics.checkNotNull(message);
        listener.invoke(message.getMessage());
        return;
      }
      case 8: {
        MessageAdapter.SentImageHolder holder = (MessageAdapter.SentImageHolder) target;
        int i = MessageAdapter.SentImageHolder.ITEM_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        kotlin.jvm.functions.Function1<String, kotlin.Unit> listener = holder.itemClickListener;
        Message message = holder.binding.message;
        // Same rule as for received images: the bound message must be set before the image is
        // clicked.
        Intrinsics.checkNotNull(message);
        listener.invoke(message.getMessage());
        return;
      }
      case 9: {
        ChatRoomImageDetailFragment fragment = (ChatRoomImageDetailFragment) target;
        int i = ChatRoomImageDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Leaving the image detail screen is a plain back-stack pop; no result is passed back.
        navController.popBackStack();
        return;
      }
      case 10: {
        GalleryFragment fragment = (GalleryFragment) target;
        int i = GalleryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Reloading is left to the fragment; the clicked view is not used.
        fragment.loadImages();
        return;
      }
      case 11: {
        ShopImageAdapter adapter = (ShopImageAdapter) target;
        int i = ShopImageAdapter.ImageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The adapter-wide callback carries no position or item, so the receiver cannot tell which
        // image was clicked.
        adapter.moreClickListener.invoke();
        return;
      }
      case 12: {
        VisitHistoryAdapter.MembershipViewHolder holder = (VisitHistoryAdapter.MembershipViewHolder) target;
        int i = VisitHistoryAdapter.MembershipViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The three tab holders differ only in the index they send: procedure 0, membership 1,
        // ticket 2. A null listener ignores the click.
        VisitHistoryAdapter.OnTabClickListener onTabClickListener = holder.listener;
        if (onTabClickListener != null) {
          onTabClickListener.onTabClick(1);
          return;
        }
        return;
      }
      case 13: {
        VisitHistoryAdapter.ProcedureViewHolder holder = (VisitHistoryAdapter.ProcedureViewHolder) target;
        int i = VisitHistoryAdapter.ProcedureViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        VisitHistoryAdapter.OnTabClickListener onTabClickListener = holder.listener;
        if (onTabClickListener != null) {
          onTabClickListener.onTabClick(0);
          return;
        }
        return;
      }
      case 14: {
        VisitHistoryAdapter.TicketViewHolder holder = (VisitHistoryAdapter.TicketViewHolder) target;
        int i = VisitHistoryAdapter.TicketViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        VisitHistoryAdapter.OnTabClickListener onTabClickListener = holder.listener;
        if (onTabClickListener != null) {
          onTabClickListener.onTabClick(2);
          return;
        }
        return;
      }
      case 15: {
        RecentHistoryAdapter.ItemViewHolder holder = (RecentHistoryAdapter.ItemViewHolder) target;
        int i = RecentHistoryAdapter.ItemViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The item is read at click time, so the click reports whatever item the holder holds at
        // that moment.
        Object obj = holder.item;
        String str = "";
        // Procedure, Membership and Ticket items reach the listener. Any other item type, a null item or a null
        // listener leaves the click without effect.
        boolean isProcedure = obj instanceof Procedure;
        if (isProcedure || (obj instanceof Membership) || (obj instanceof Ticket)) {
          RecentHistoryAdapter.OnSaleClickListener onSaleClickListener = holder.listener;
          if (onSaleClickListener != null) {
            if (isProcedure) {
              // Each item type supplies its own getSaleno; only that number, not the item, goes to
              // onSaleClick.
              str = ((Procedure) obj).getSaleno();
            } else if ((obj instanceof Membership)) {
              str = ((Membership) obj).getSaleno();
            } else if ((obj instanceof Ticket)) {
              str = ((Ticket) obj).getSaleno();
            }
            // str starts empty but is always overwritten, because the outer check admits only the
            // three types handled here.
            onSaleClickListener.onSaleClick(str);
          }
        }
        return;
      }
      case 16: {
        VisitHistoryDetailFragment fragment = (VisitHistoryDetailFragment) target;
        int i = VisitHistoryDetailFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The detail, membership, recent and ticket visit-history screens each close with the same
        // plain pop.
        navController.popBackStack();
        return;
      }
      case 17: {
        VisitHistoryMembershipFragment fragment = (VisitHistoryMembershipFragment) target;
        int i = VisitHistoryMembershipFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 18: {
        VisitHistoryRecentFragment fragment = (VisitHistoryRecentFragment) target;
        VisitHistoryRecentFragment.Companion companion = VisitHistoryRecentFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 19: {
        VisitHistoryRecentFragment.RecentHistoryViewHolder holder = (VisitHistoryRecentFragment.RecentHistoryViewHolder) target;
        int i = VisitHistoryRecentFragment.RecentHistoryViewHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        kotlin.jvm.functions.Function1<String, kotlin.Unit> listener = holder.itemClickListener;
        String saleno = holder.saleno;
        // A null saleno becomes an empty string, so the listener always receives a non-null value.
        if (saleno == null) {
          saleno = "";
        }
        // The listener is always invoked, so an empty string reaches it when no saleno was bound.
        listener.invoke(saleno);
        return;
      }
      case 20: {
        VisitHistoryTicketFragment fragment = (VisitHistoryTicketFragment) target;
        int i = VisitHistoryTicketFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 21: {
        NotificationListFragment fragment = (NotificationListFragment) target;
        int i = NotificationListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The notification list closes with a plain pop, and no result is sent to the previous
        // screen.
        navController.popBackStack();
        return;
      }
      case 22: {
        DrariRexFragment fragment = (DrariRexFragment) target;
        DrariRexFragment instance = DrariRexFragment.instance;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Navigates to search with an empty argument Bundle; the VisitShop, shop-detail and
        // canceled-reservation cases use the same action id.
        navController.navigate(R.id.action_main_to_search, new Bundle());
        return;
      }
      case 23: {
        VisitShopFragment fragment = (VisitShopFragment) target;
        VisitShopFragment instance = VisitShopFragment.Companion.getMInstance();
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_main_to_search, new Bundle());
        return;
      }
      case 24: {
        IntegrateSignUpFragment fragment = (IntegrateSignUpFragment) target;
        int i = IntegrateSignUpFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 25: {
        PasswordResetFragment fragment = (PasswordResetFragment) target;
        int i = PasswordResetFragment.STATE_IDLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Leaving password reset pops one destination; PasswordResetFinishDialog, in case 0,
        // reports its outcome with a fragment result instead.
        navController.popBackStack();
        return;
      }
      case 26: {
        NotificationSettingFragment fragment = (NotificationSettingFragment) target;
        int i = NotificationSettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
        return;
      }
      case 27: {
        ReservationAdapter.EndedViewHolder holder = (ReservationAdapter.EndedViewHolder) target;
        int i = ReservationAdapter.EndedViewHolder.ITEM_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DataReservations.DataReservation reservation = holder.binding.reservation;
        if (reservation != null) {
          // Acts only once the binding holds a reservation, which is then passed to
          // onPrimaryClick.
          holder.listener.onPrimaryClick(reservation);
        }
        return;
      }
      case 28: {
        ShopDetailFragment2 fragment = (ShopDetailFragment2) target;
        boolean reload = ShopDetailFragment2.pendingReload;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Navigates through the fragment's own navController field instead of looking the
        // controller up from the fragment.
        FragmentUtils.navigate(fragment.navController, 0, R.id.action_main_to_search, null, 10);
        return;
      }
      default: {
        ReservationStateCanceledFragment fragment = (ReservationStateCanceledFragment) target;
        boolean reload = ReservationStateCanceledFragment.pendingReload;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Reached only by instances built with id 29, which is set by the
        // ReservationStateCanceledFragment constructor.
        FragmentUtils.navigate(fragment.navController, 0, R.id.action_main_to_search, null, 10);
        return;
      }
    }
  }

  /**
   * Constructor order does not follow the id values; the id each constructor sets is what selects
   * its case in onClick.
   */
  public ViewClickHandler(RecentHistoryAdapter.ItemViewHolder itemViewHolder) {
    this.actionId = 15;
    this.target = itemViewHolder;
  }

  public ViewClickHandler(VisitHistoryAdapter.ProcedureViewHolder procedureViewHolder) {
    this.actionId = 13;
    this.target = procedureViewHolder;
  }

  public ViewClickHandler(IntegrateSignUpFragment integrateSignUpFragment) {
    this.actionId = 24;
    this.target = integrateSignUpFragment;
  }

  public ViewClickHandler(GalleryFragment galleryFragment) {
    this.actionId = 10;
    this.target = galleryFragment;
  }

  public ViewClickHandler(ReservationCancelFinishDialog reservationCancelFinishDialog) {
    this.actionId = 1;
    this.target = reservationCancelFinishDialog;
  }

  public ViewClickHandler(VisitHistoryTicketFragment visitHistoryTicketFragment) {
    this.actionId = 20;
    this.target = visitHistoryTicketFragment;
  }

  /**
   * Id 3 closes the dialog only after dialing a non-empty number.
   */
  public ViewClickHandler(ShopUnRegisterDialog shopUnRegisterDialog) {
    this.actionId = 3;
    this.target = shopUnRegisterDialog;
  }

  public ViewClickHandler(NotificationSettingFragment notificationSettingFragment) {
    this.actionId = 26;
    this.target = notificationSettingFragment;
  }

  /**
   * Id 23 navigates to search in the same way as the DrariRex case, id 22.
   */
  public ViewClickHandler(VisitShopFragment visitShopFragment) {
    this.actionId = 23;
    this.target = visitShopFragment;
  }

  public ViewClickHandler(MessageAdapter.SentImageHolder sentImageHolder) {
    this.actionId = 8;
    this.target = sentImageHolder;
  }

  /**
   * Id 0 selects the first case, where the dialog posts a fragment result on click.
   */
  public ViewClickHandler(PasswordResetFinishDialog passwordResetFinishDialog) {
    this.actionId = 0;
    this.target = passwordResetFinishDialog;
  }

  public ViewClickHandler(DrariRexFragment drariRexFragment) {
    this.actionId = 22;
    this.target = drariRexFragment;
  }

  public ViewClickHandler(NotificationListFragment notificationListFragment) {
    this.actionId = 21;
    this.target = notificationListFragment;
  }

  /**
   * The channel receives the clicked View itself on each click.
   */
  public ViewClickHandler(kotlinx.coroutines.channels.SendChannel event) {
    this.actionId = 5;
    this.target = event;
  }

  public ViewClickHandler(ShopImageAdapter shopImageAdapter) {
    this.actionId = 11;
    this.target = shopImageAdapter;
  }

  public ViewClickHandler(VisitHistoryMembershipFragment visitHistoryMembershipFragment) {
    this.actionId = 17;
    this.target = visitHistoryMembershipFragment;
  }

  public ViewClickHandler(ChatRoomImageDetailFragment chatRoomImageDetailFragment) {
    this.actionId = 9;
    this.target = chatRoomImageDetailFragment;
  }

  /**
   * Id 2 dials the shop contact if present and then closes the dialog.
   */
  public ViewClickHandler(ShopOnlyCallGuideDialog shopOnlyCallGuideDialog) {
    this.actionId = 2;
    this.target = shopOnlyCallGuideDialog;
  }

  /**
   * The membership, procedure and ticket holders get ids 12, 13 and 14, which map to tab indexes
   * 1, 0 and 2.
   */
  public ViewClickHandler(VisitHistoryAdapter.MembershipViewHolder membershipViewHolder) {
    this.actionId = 12;
    this.target = membershipViewHolder;
  }

  public ViewClickHandler(VisitHistoryDetailFragment visitHistoryDetailFragment) {
    this.actionId = 16;
    this.target = visitHistoryDetailFragment;
  }

  /**
   * Any Context is accepted here, and its package name picks the settings page opened on click.
   */
  public ViewClickHandler(Context context) {
    this.actionId = 6;
    this.target = context;
  }

  public ViewClickHandler(VisitHistoryRecentFragment visitHistoryRecentFragment) {
    this.actionId = 18;
    this.target = visitHistoryRecentFragment;
  }

  public ViewClickHandler(ReservationStateCanceledFragment reservationStateCanceledFragment) {
    // The only id without its own case; it falls through to default.
    this.actionId = 29;
    this.target = reservationStateCanceledFragment;
  }

  public ViewClickHandler(VisitHistoryRecentFragment.RecentHistoryViewHolder recentHistoryViewHolder) {
    this.actionId = 19;
    this.target = recentHistoryViewHolder;
  }

  /**
   * Received and sent image holders use separate ids, 7 and 8, but are handled the same way.
   */
  public ViewClickHandler(MessageAdapter.ReceivedImageHolder receivedImageHolder) {
    this.actionId = 7;
    this.target = receivedImageHolder;
  }

  /**
   * Id 4 runs the store-update case, which may start one of two activities.
   */
  public ViewClickHandler(VersionCheckDialog versionCheckDialog) {
    this.actionId = 4;
    this.target = versionCheckDialog;
  }

  public ViewClickHandler(VisitHistoryAdapter.TicketViewHolder ticketViewHolder) {
    this.actionId = 14;
    this.target = ticketViewHolder;
  }

  /**
   * Id 27: the click uses the reservation bound in this holder's binding.
   */
  public ViewClickHandler(ReservationAdapter.EndedViewHolder endedViewHolder) {
    this.actionId = 27;
    this.target = endedViewHolder;
  }

  public ViewClickHandler(PasswordResetFragment passwordResetFragment) {
    this.actionId = 25;
    this.target = passwordResetFragment;
  }

  /**
   * Id 28 selects the case that navigates through the fragment's navController field.
   */
  public ViewClickHandler(ShopDetailFragment2 shopDetailFragment2) {
    this.actionId = 28;
    this.target = shopDetailFragment2;
  }
}
