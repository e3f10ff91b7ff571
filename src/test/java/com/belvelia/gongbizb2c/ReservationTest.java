/*
 * Drives booking, listing, changing and canceling reservations from a logged-in launch, checking
 * both the screens and the server's state. Each test uses its own phone number. user() creates
 * that user once, and main() stores the number as userId, launches, and returns to mainFragment.
 * seed() adds reservations straight to the server's list, while book() walks the whole booking
 * flow for shop 2 and returns the newest reservation in that list. row() searches the window for a
 * reservation's number text, scrolling both lists a position at a time until that text appears.
 */
package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import app.navigation.ReservationDirection;
import standin.State;

/**
 * Reservations from the app's start, logged in: book, the reservation tab, change, cancel, row actions.
 * Each test logs in as a user of its own, so its bookings touch no other test's data.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest extends AppHarness {

    private final List<String> passed = new ArrayList<>();

    private static State.User user(String phone) {
        // A user is only created when none has that phone, so repeated calls return the same user.
        // A new user gets the next id, password test1234! and the name 예약손님, which the apply
        // screen later shows.
        if (server.state.userByPhone(phone) == null) {
            State.User user = new State.User();
            user.id = server.state.nextId();
            user.phoneNumber = phone;
            user.password = "test1234!";
            user.name = "예약손님";
            server.state.users.add(user);
        }
        return server.state.userByPhone(phone);
    }

    private MainActivity main(String phone) throws Exception {
        user(phone);
        storeCredentials();
        // Written after storeCredentials, so userId holds this test's phone when the app launches.
        app.click.PreferenceStore.preferences.edit().putString("userId", phone).apply();
        MainActivity activity = launch(passed);
        // Pops back to mainFragment without removing it, so each test starts from the main screen
        // whatever the launch put on top.
        navController(activity).popBackStack(R.id.mainFragment, false);
        settle(300);
        return activity;
    }

    /** A reservation of the user made on the stand-in's side (as the shop would), at a time no booking here takes. */
    private static State.Reservation seed(String phone, long placeId, long employeeId, long productId, LocalDateTime at) {
        // The id comes from the server's counter, as text. date is in ISO year-month-day form from
        // LocalDate.toString, and time keeps the hour with minutes zeroed before State.TIME
        // formats it, so 14:37 becomes 14:00.
        State.Reservation r = new State.Reservation();
        r.reservationId = String.valueOf(server.state.nextId());
        r.userId = user(phone).id;
        r.placeId = placeId;
        r.employeeId = employeeId;
        r.date = at.toLocalDate().toString();
        r.time = at.toLocalTime().withMinute(0).format(State.TIME);
        r.products.add(productId);
        server.state.reservations.add(r);
        return r;
    }

    private static View find(View root, String text) {
        // Pre-order search for the first TextView whose text matches exactly. contentEquals
        // compares characters only, so spans on the text do not matter.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row of a reservation, scrolling the reservation lists to it. */
    private static View row(MainActivity activity, String reservationId) throws Exception {
        for (int position = 0; ; position++) {
            // Looks for "예약번호 : " followed by the id anywhere in the window; the row is that
            // TextView's parent. When the text is not found, both lists are scrolled to the next
            // position and the search repeats after a short settle.
            View found = find(activity.getWindow().getDecorView(), "예약번호 : " + reservationId);
            if (found != null || position > 10) {
                return (View) found.getParent();
            }
            for (int list : new int[] {R.id.rv_reservationState, R.id.rv_reservationStateCanceled}) {
                // Only the lists on pages already created can be found, so each id is checked
                // before the cast.
                if (activity.findViewById(list) != null) {
                    ((RecyclerView) activity.findViewById(list)).scrollToPosition(position);
                }
            }
            settle(100);
        }
    }

    /**
     * Books the first free time of shop 2's designer, `week` weeks ahead, through SolviNia, the treatment
     * list and the apply screen; ends on the reservation tab (the dialog's "예약 내역 보기").
     */
    private State.Reservation book(MainActivity activity, String phone, int week) throws Exception {
        // Only the place id and name are set on the shop passed to the reservation direction, and
        // that is enough to open solviNiaFragment for shop 2.
        DataReservation shop = new DataReservation();
        shop.setPlaceId(2);
        shop.setPlaceName("라임 네일 홍대");
        navController(activity).navigate(new ReservationDirection(false, false, shop));
        settle(1000);
        assertEquals("solviNiaFragment", last(passed));
        View screen = top(activity).requireView();
        ((ViewPager2) screen.findViewById(R.id.vp2_solviNiaList_calendar)).setCurrentItem(week, false);
        settle(500);
        screen.findViewById(R.id.tv_date_third).performClick();
        settle(1000);
        // The first time chip is used. Its parent is the tappable item, so clicks go there.
        TextView chip = ((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_content);
        TextView finish = screen.findViewById(R.id.mtb_solviNiaList_finish);
        // a tap selects the time (the button says it), a second tap clears it
        ((View) chip.getParent()).performClick();
        assertTrue(finish.getText().toString().endsWith(" " + chip.getText() + " 예약하기"));
        ((View) chip.getParent()).performClick();
        assertFalse(finish.isEnabled());
        ((View) chip.getParent()).performClick();
        // The third tap selected the time again, so finish is enabled and leads to the treatment
        // list.
        finish.performClick();
        settle(1000);
        assertEquals("shopTreatmentListFragment", last(passed));
        // no product chosen, no way on
        View list = top(activity).requireView();
        View next = list.findViewById(R.id.mtb_shopTreatmentList_finish);
        assertEquals(View.GONE, next.getVisibility());
        ((View) find(list, "원컬러 젤").getParent().getParent()).performClick();
        settle(500);
        next.performClick();
        settle(500);
        assertEquals("applyReservationFragment", last(passed));
        View apply = top(activity).requireView();
        // Name and phone come from the logged-in user, and 지민 디자이너 and 35,000원 come from the
        // chosen time and product.
        assertEquals("예약손님", ((RippleEditText) apply.findViewById(R.id.ret_applyReservation_username)).getText());
        assertEquals(phone, ((RippleEditText) apply.findViewById(R.id.ret_applyReservation_phoneNumber)).getText());
        assertEquals("원컬러 젤", ((TextView) apply.findViewById(R.id.tv_applyReservation_type)).getText().toString());
        assertEquals("지민 디자이너", ((TextView) apply.findViewById(R.id.tv_applyReservation_manager)).getText().toString());
        assertEquals("35,000원", ((TextView) apply.findViewById(R.id.tv_applyReservation_price)).getText().toString());
        ((RippleEditText) apply.findViewById(R.id.ret_applyReservation_request)).setText("손톱이 짧아요");
        View submit = apply.findViewById(R.id.mtb_applyReservation_finish);
        // Submit stays disabled until the third-party agreement is checked.
        assertFalse(submit.isEnabled());
        ((CompoundButton) apply.findViewById(R.id.cb_applyReservation_thirdPartyAgreement)).setChecked(true);
        assertTrue(submit.isEnabled());
        submit.performClick();
        settle(1500);
        assertEquals("applyReservationDialog", last(passed));
        // The last entry in the server's list is taken as the booking just made, since nothing
        // else adds reservations during the flow.
        State.Reservation r = server.state.reservations.get(server.state.reservations.size() - 1);
        assertEquals(server.state.userByPhone(phone).id, r.userId);
        assertEquals(chip.getText().toString(), r.time);
        // The screen writes the date as 년, 월 and 일 followed by the time. The regex turns Y-M-D
        // into "Y년 M월 D일 " before the time is appended.
        assertEquals(r.date.replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1년 $2월 $3일 ") + r.time,
                ((TextView) apply.findViewById(R.id.tv_applyReservation_date)).getText().toString());
        dialogView(activity).findViewById(R.id.mtb_applyReservationDialog_goReservationList).performClick();
        settle(1500);
        return r;
    }

    @Test
    public void bookAVisitThroughDesignerTimeTreatmentAndApply() throws Exception {
        String phone = "01070000701";
        MainActivity activity = main(phone);
        State.Reservation r = book(activity, phone, 5);
        // The booking stores the visitor's name and phone, the request, product list [201] and
        // status 예약대기.
        assertEquals("예약손님 " + phone + " 손톱이 짧아요 [201] 예약대기",
                r.visitorName + " " + r.visitorPhoneNumber + " " + r.comment + " " + r.products + " " + r.status);
        // the dialog's button leads to the reservation tab, which lists the new reservation
        assertEquals("mainFragment", last(passed));
        assertEquals(R.id.menu_reservation, ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).getSelectedItemId());
        // The new reservation appears in the reservation tab with status 예약대기.
        assertEquals("예약대기", ((TextView) row(activity, r.reservationId).findViewById(R.id.tv_itemReservation_status)).getText().toString());
    }

    @Test
    public void reservationTabShowsTheEmptyViewsForAUserWithNoReservationsAndTheirButtonOpensTheSearch() throws Exception {
        // A fresh phone has no reservations. Both pages show their empty groups and hide their
        // lists, and page 1 is the canceled page.
        MainActivity activity = main("01070000702");
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_reservation);
        settle(1500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_reservationState).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_reservationState).getVisibility());
        ((ViewPager2) activity.findViewById(R.id.vp2_reservation)).setCurrentItem(1, false);
        settle(1500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_reservationStateCanceled).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_reservationStateCanceled).getVisibility());
        // its button says what it does: it opens the shop search
        TextView search = activity.findViewById(R.id.mtb_reservationStateCanceled);
        assertEquals("샵 찾아보기", search.getText().toString());
        search.performClick();
        settle(500);
        assertEquals("searchFragment", last(passed));
    }

    @Test
    public void changeAReservationAndPastTheCutOffOnlyCancel() throws Exception {
        String phone = "01070000703";
        // shop 1 changes until 24 hours and cancels until 3 hours before the visit
        State.Reservation soon = seed(phone, 1, 12, 101, State.now().plusHours(10));
        MainActivity activity = main(phone);
        State.Reservation r = book(activity, phone, 6);

        row(activity, soon.reservationId).findViewById(R.id.tv_itemReservation_changeOrCancel).performClick();
        settle(500);
        assertEquals("reservationModifyDialog", last(passed));
        assertFalse(dialogView(activity).findViewById(R.id.mtb_reservationModifyDialog_change).isEnabled());
        assertTrue(dialogView(activity).findViewById(R.id.mtb_reservationModifyDialog_cancel).isEnabled());
        // Back closes the modify dialog without changing anything.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(300);

        row(activity, r.reservationId).findViewById(R.id.tv_itemReservation_changeOrCancel).performClick();
        settle(500);
        dialogView(activity).findViewById(R.id.mtb_reservationModifyDialog_change).performClick();
        settle(1500);
        assertEquals("solviNiaFromModify", last(passed));
        View screen = top(activity).requireView();
        // The second chip, index 1, is used, so the new time differs from the one the booking took
        // from index 0.
        TextView chip = ((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.tv_content);
        String time = chip.getText().toString();
        ((View) chip.getParent()).performClick();
        screen.findViewById(R.id.mtb_solviNiaList_finish).performClick();
        settle(500);
        assertEquals("applyReservationFragment", last(passed));
        View apply = top(activity).requireView();
        // The request written at booking is carried into the change.
        assertEquals("손톱이 짧아요", ((RippleEditText) apply.findViewById(R.id.ret_applyReservation_request)).getText());
        ((CompoundButton) apply.findViewById(R.id.cb_applyReservation_thirdPartyAgreement)).setChecked(true);
        apply.findViewById(R.id.mtb_applyReservation_finish).performClick();
        settle(1500);
        assertEquals("mainFragment", last(passed));
        // The server's reservation now holds the new time, and its row's date ends with that time.
        assertEquals(time, r.time);
        assertTrue(((TextView) row(activity, r.reservationId).findViewById(R.id.tv_itemReservation_dateValue)).getText().toString().endsWith(" " + time));
    }

    @Test
    public void cancelAReservationAndCancelingOneAlreadyCanceledShowsTheServersError() throws Exception {
        String phone = "01070000704";
        // Seeded 60 days ahead at shop 2, this reservation is far from any cut-off, so its cancel
        // is allowed.
        State.Reservation other = seed(phone, 2, 21, 201, State.now().plusDays(60));
        MainActivity activity = main(phone);
        State.Reservation r = book(activity, phone, 7);

        // canceled by the shop while the list still shows it
        row(activity, other.reservationId).findViewById(R.id.tv_itemReservation_changeOrCancel).performClick();
        settle(500);
        dialogView(activity).findViewById(R.id.mtb_reservationModifyDialog_cancel).performClick();
        settle(500);
        // It is marked canceled on the server between the two dialogs, so the confirm gets the
        // server's error, shown as the toast 이미 취소된 예약입니다.
        other.status = State.CANCELED;
        dialogView(activity).findViewById(R.id.mtb_reservationCancelDialog_yes).performClick();
        settle(1000);
        assertEquals("이미 취소된 예약입니다.", ShadowToast.getTextOfLatestToast());
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(300);

        row(activity, r.reservationId).findViewById(R.id.tv_itemReservation_changeOrCancel).performClick();
        settle(500);
        dialogView(activity).findViewById(R.id.mtb_reservationModifyDialog_cancel).performClick();
        settle(500);
        assertEquals("reservationCancelDialog", last(passed));
        // The user's own booking goes through the cancel dialog to the finish dialog, and the
        // server's status becomes canceled.
        dialogView(activity).findViewById(R.id.mtb_reservationCancelDialog_yes).performClick();
        settle(1000);
        assertEquals("reservationCancelFinishDialog", last(passed));
        assertEquals(State.CANCELED, r.status);
        dialogView(activity).findViewById(R.id.mtb_reservationCancelFinishDialog_okay).performClick();
        settle(1500);
        // the canceled tab (page 1) lists it
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vp2_reservation)).getCurrentItem());
        assertEquals("예약취소", ((TextView) row(activity, r.reservationId).findViewById(R.id.tv_itemReservationEnded_status)).getText().toString());
    }

    @Test
    public void rowsComeInPagesAndContactChatsWithAShopThatChatsOrShowsTheCallGuide() throws Exception {
        String phone = "01070000705";
        // Seven reservations are seeded: one at shop 3, which chats, one at shop 2, which only
        // takes calls, and five more at shop 2 on days 62 to 66. last is the one 66 days ahead.
        State.Reservation chatting = seed(phone, 3, 31, 301, State.now().plusDays(60));
        State.Reservation calling = seed(phone, 2, 21, 201, State.now().plusDays(61));
        State.Reservation last = null;
        for (int day = 62; day < 67; day++) {
            last = seed(phone, 2, 21, 201, State.now().plusDays(day));
        }
        MainActivity activity = main(phone);
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_reservation);
        settle(1500);
        // seven rows come in pages of five, none of them twice
        row(activity, last.reservationId);
        settle(500);
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.rv_reservationState)).getAdapter().getItemCount());

        // The contact on the shop 2 row shows the call guide, whose text starts with 라임 네일 홍대.
        row(activity, calling.reservationId).findViewById(R.id.tv_itemReservation_contact).performClick();
        settle(1000);
        assertEquals("shopOnlyCallGuideDialog", last(passed));
        assertTrue(((TextView) dialogView(activity).findViewById(R.id.tv_content2)).getText().toString().startsWith("라임 네일 홍대"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(300);

        // The contact on the shop 3 row goes into that shop's chat room.
        row(activity, chatting.reservationId).findViewById(R.id.tv_itemReservation_contact).performClick();
        settle(1000);
        // the chat tab enters the shop's room
        assertEquals("chatRoomFragment", last(passed));
    }
}
