/*
 * Drives the shop detail screen under Robolectric. Each test stores credentials, launches the main
 * activity with a DETAIL deep link for a place id, then clicks, taps or selects tabs and asserts
 * on views, started intents, server state and the newest name in passed. The private helpers serve
 * every test: tab selects a tab and finds its child page, list measures and lays out a
 * RecyclerView so its view holders exist, and texts, find and tap walk or poke view trees.
 * openShop sets the activity field that screen and the intent checks read, so it runs first in
 * each test.
 */
package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Shop detail: header, tabs, visit history; reached from the app's start by the DETAIL deep link. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest extends AppHarness {

    /**
     * Handed to launch and read with last(); tests compare its newest entry with a screen name
     * such as shopDetailFragment, and clear it before a second openShop.
     */
    private final List<String> passed = new ArrayList<>();
    /**
     * Reassigned by every openShop call, so after a second call it holds the newest activity;
     * screen() and shadowOf(activity) read it.
     */
    private MainActivity activity;

    private ShopDetailFragment openShop(long placeId) throws Exception {
        storeCredentials();
        activity = launch(passed, new Intent(Intent.ACTION_VIEW, Uri.parse("gongb2c://open?page=DETAIL&id=" + placeId)));
        assertEquals("shopDetailFragment", last(passed));
        return (ShopDetailFragment) top(activity);
    }

    /** Selects a tab of the detail and returns its page's view. */
    private View tab(ShopDetailFragment detail, int index, Class<? extends Fragment> page) throws Exception {
        ((TabLayout) detail.requireView().findViewById(R.id.tl_shopDetail)).getTabAt(index).select();
        // The wait comes before the child fragments are searched; among them the first instance of
        // the requested class is returned.
        settle(1500);
        for (Fragment child : detail.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child)) {
                return child.requireView();
            }
        }
        // Reached when no child is of the class, e.g. asking for GalleryFragment fails with "no
        // page GalleryFragment".
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root: a missing id throws NullPointerException,
        // another view type ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root, int id) {
        // An id of 0 means root is itself the list, as in list(history, 0); otherwise the list is
        // looked up under root.
        RecyclerView list = id == 0 ? (RecyclerView) root : root.findViewById(id);
        // Measuring exactly 1080 wide and at most 4000 tall, then laying out at 0,0 to 1080,4000,
        // makes the list bind rows so findViewHolderForAdapterPosition can return them; callers
        // call list again after any change to get fresh rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Every text under a view, for asserting what a row or screen shows. */
    private static String texts(View view) {
        // Depth first in child order, each visible TextView adds its text and a '|', so a row with
        // labels A and B gives "A|B|" and tests match runs with contains. Only the TextView's own
        // visibility is checked, not its parents'.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static TextView find(View view, String text) {
        // contentEquals compares characters of any CharSequence, so styled text still matches; the
        // first match in depth-first order wins, null if none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The ViewGroup check sits in the loop condition, so a plain view runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap on a view of a row, sent to the row as the screen sends it. */
    private static void tap(View row, View inside) {
        // The centre of inside in its parent's coordinates, which equal the row's only when inside
        // is a direct child; left 0, width 200, top 10, height 40 gives (100, 30).
        float x = inside.getLeft() + inside.getWidth() / 2f, y = inside.getTop() + inside.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN and UP at the same point, UP 50 ms later, form a short tap that the row dispatches
        // to the child under that point.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private View screen() {
        // The top fragment's view, used for screens pushed over the detail such as the visit
        // history lists.
        return top(activity).requireView();
    }

    @Test
    public void shopDetailShowsItsHeaderAndTabsAndALikeToggledTwiceIsRestored() throws Exception {
        ShopDetailFragment detail = openShop(1);
        View root = detail.requireView();
        assertEquals("1/3", text(root, R.id.tv_shopDetail_imageCount));
        assertEquals("벨베리아 헤어 강남점", text(root, R.id.tv_shopName));
        assertEquals("헤어", text(root, R.id.tv_shopCategory));
        assertTrue(text(root, R.id.tv_address).startsWith("서울 강남구 강남대로 396"));
        assertEquals("42", text(root, R.id.tv_shopDetail_likeCount));
        assertEquals(5, ((TabLayout) root.findViewById(R.id.tl_shopDetail)).getTabCount());
        // expanded, the header images show: the header's white scrim is not over them
        com.google.android.material.appbar.CollapsingToolbarLayout header = root.findViewById(R.id.ctl_shopDetail);
        // The expanded header must be taller than the scrim trigger height, so the scrim has not
        // yet appeared.
        assertTrue(header.getHeight() > header.getScrimVisibleHeightTrigger());

        // a like toggled twice: the count moves by one and back, the stand-in's mark is restored
        boolean marked = server.state.user(1).interests.contains(1L);
        root.findViewById(R.id.fab_shopDetail_like).performClick();
        settle(800);
        assertEquals(marked ? "41" : "43", text(root, R.id.tv_shopDetail_likeCount));
        assertEquals(!marked, server.state.user(1).interests.contains(1L));
        root.findViewById(R.id.fab_shopDetail_like).performClick();
        settle(800);
        assertEquals("42", text(root, R.id.tv_shopDetail_likeCount));
        assertEquals(marked, server.state.user(1).interests.contains(1L));

        // the app bar collapses: the toolbar fades in
        ((com.google.android.material.appbar.AppBarLayout) root.findViewById(R.id.abl_shopDetail)).setExpanded(false, false);
        settle(300);
        com.google.android.material.appbar.MaterialToolbar toolbar = root.findViewById(R.id.tb_shopDetail);
        assertEquals("벨베리아 헤어 강남점", String.valueOf(toolbar.getTitle()));

        root.findViewById(R.id.fab_shopDetail_share).performClick();
        settle(500);
        // The share button wraps a send intent in a chooser; the inner EXTRA_INTENT text must hold
        // the path /share/shops/1.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/share/shops/1"));
    }

    @Test
    public void chatOpensTheChatTabOrTheCallGuideAndReserveOpensTheTimeScreen() throws Exception {
        ShopDetailFragment detail = openShop(1);
        detail.requireView().findViewById(R.id.btn_reservation).performClick();
        settle(500);
        assertEquals("solviNiaFragment", last(passed));
        // After back, the detail is read again from top(activity) rather than reused from detail.
        activity.onBackPressed();
        settle(500);
        ((ShopDetailFragment) top(activity)).requireView().findViewById(R.id.mtb_shopDetail_chat).performClick();
        settle(800);
        assertEquals("chatRoomFragment", last(passed));

        // Cleared so last(passed) reflects only the second launch, for shop 4, whose chat button
        // leads to a call-guide dialog instead of a chat room.
        passed.clear();
        ShopDetailFragment noChat = openShop(4);
        noChat.requireView().findViewById(R.id.mtb_shopDetail_chat).performClick();
        settle(500);
        assertEquals("shopOnlyCallGuideDialog", last(passed));
    }

    @Test
    public void infoTabShowsTheShopAndItsFeedAndMoreOpensTheGallery() throws Exception {
        ShopDetailFragment detail = openShop(1);
        View info = tab(detail, 0, app.shopinfo.ShopInformationFragment.class);
        // The joined run checks hours, break time and amenity in their view order.
        assertTrue(texts(info).contains("영업시간|화-일 10:00 ~ 20:00|휴게시간 13:00 ~ 14:00|편의시설|헤어|"));
        assertEquals("강남역 5번 출구 앞 헤어 살롱입니다.", text(info, R.id.tv_shopInformation_introductionValue));
        assertEquals("주차는 건물 지하 2층을 이용해주세요.", text(info, R.id.tv_shopInformation_noticeValue));
        assertEquals("02-555-1234", text(info, R.id.tv_shopInformation_contactValue));
        RecyclerView feed = list(info, R.id.rv_shopInformation_galleryValue);
        // Six feed items; position 5 holds the more button clicked below.
        assertEquals(6, feed.getAdapter().getItemCount());
        info.findViewById(R.id.tv_shopInformation_contactValue).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // An image click shows the detail's loading overlay, and a click on that overlay hides it
        // again.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        settle(300);
        assertEquals(View.VISIBLE, detail.requireView().findViewById(R.id.fl_shopDetail_loading).getVisibility());
        detail.requireView().findViewById(R.id.fl_shopDetail_loading).performClick();
        assertEquals(View.GONE, detail.requireView().findViewById(R.id.fl_shopDetail_loading).getVisibility());
        assertEquals("tel:02-555-1234", dial.getDataString());
        app.shopinfo.ShopInformationFragment page = null;
        for (Fragment child : detail.getChildFragmentManager().getFragments()) {
            if (child instanceof app.shopinfo.ShopInformationFragment) page = (app.shopinfo.ShopInformationFragment) child;
        }
        List<com.naver.maps.map.overlay.Marker> markers = new ArrayList<>();
        // getMapAsync hands the map to the callback, which copies its markers; the wait after it
        // lets that run before the count, one marker at latitude 37.4979 within 1e-6.
        page.getMapFragment().getMapAsync(map -> markers.addAll(map.getMarkers()));
        settle(200);
        assertEquals(1, markers.size());
        assertEquals(37.4979, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals("벨베리아 헤어 강남점", markers.get(0).getCaptionText());
        // More switches the detail to tab index 2, the gallery.
        feed.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cl_more).performClick();
        settle(1000);
        assertEquals(2, ((TabLayout) detail.requireView().findViewById(R.id.tl_shopDetail)).getSelectedTabPosition());
    }

    @Test
    public void galleryShowsTheFeedAndOpensAnImageAndShowsEmptyAndErrorStates() throws Exception {
        List<standin.State.FeedImage> feed = server.state.shop(1).feedImages;
        int seeded = feed.size();
        // Adds visible images to shop 1's server feed until 45 visible ones exist, ids 9000 + i
        // counting from the seeded size; with 6 seeded the first new id is 9006. Hidden seeded
        // images do not count toward 45.
        for (int i = seeded; feed.stream().filter(f -> f.visibility).count() < 45; i++) {
            standin.State.FeedImage image = new standin.State.FeedImage();
            image.id = 9000 + i;
            image.imageUrl = "/images/feed-1-" + i + ".png";
            image.visibility = true;
            feed.add(image);
        }
        ShopDetailFragment detail;
        RecyclerView grid;
        try {
            detail = openShop(1);
            View gallery = tab(detail, 2, app.gallery.GalleryFragment.class);
            // scrolled to the end, each of the 45 images once
            for (int i = 0; i < 4; i++) {
                grid = list(gallery, R.id.rv_gallery);
                grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
                settle(800);
            }
            grid = list(gallery, R.id.rv_gallery);
            assertEquals(45, grid.getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion fails, removing only the appended images so other tests
            // see the seeded feed.
            feed.subList(seeded, feed.size()).clear();
        }
        grid.scrollToPosition(0);
        // Re-measures the grid itself after scrolling back so position 0 has a holder.
        grid = list(grid, 0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_itemShopGallery).performClick();
        settle(500);
        assertEquals(View.VISIBLE, detail.requireView().findViewById(R.id.fl_shopDetail_loading).getVisibility());

        // Shop 2 shows the no-image message and shop 999 the network error view in the same
        // gallery page.
        View empty = tab(openShop(2), 2, app.gallery.GalleryFragment.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_no_image).getVisibility());

        View error = tab(openShop(999), 2, app.gallery.GalleryFragment.class);
        assertEquals(View.VISIBLE, error.findViewById(R.id.cl_network_error).getVisibility());
    }

    @Test
    public void treatmentsTabShowsTheCategoriesChipsAndProducts() throws Exception {
        ShopDetailFragment detail = openShop(1);
        View treatments = tab(detail, 3, com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment.class);
        RecyclerView categories = list(treatments, R.id.rv_shopTreatmentList_product);
        // Both the category list and the chip row hold three entries.
        assertEquals(3, categories.getAdapter().getItemCount());
        RecyclerView chips = list(treatments, R.id.rv_shopTreatmentList_category);
        assertEquals(3, chips.getAdapter().getItemCount());
        // a tap on the open category's header closes it, a second opens it again
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            // Each pass taps the first category's header through tap, relays the list and reads
            // its menu: first GONE, then VISIBLE.
            View first = categories.findViewHolderForAdapterPosition(0).itemView;
            tap(first, first.findViewById(R.id.lay_category));
            settle(500);
            categories = list(treatments, R.id.rv_shopTreatmentList_product);
            assertEquals(visibility, categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_menu).getVisibility());
        }
        RecyclerView products = list(categories.findViewHolderForAdapterPosition(0).itemView, R.id.rv_menu);
        // Clicking the first product stays inside the tab.
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(800);
        // in the shop's tab the list only shows the menu: Done belongs to the booking flow (ReservationTest)
        assertEquals(View.GONE, treatments.findViewById(R.id.mtb_shopTreatmentList_finish).getVisibility());
    }

    @Test
    public void visitHistoryTabShowsRecentMembershipAndTicketAndRecentLeadsToAVisitDetail() throws Exception {
        ShopDetailFragment detail = openShop(1);
        View history = tab(detail, 4, app.visithistory.VisitHistoryFragment.class);
        // The page's root is the list: row 0 holds recent visits, row 1 memberships and row 2
        // tickets.
        RecyclerView rows = list(history, 0);
        assertTrue(texts(history).contains("회원권|남은 금액|250,000원|"));
        RecyclerView recent = list(rows.findViewHolderForAdapterPosition(0).itemView, R.id.rv_itemRecentVisitHistoryList);
        assertEquals(3, recent.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemRecentVisitHistoryList_seeAll).performClick();
        settle(1500);
        assertEquals("visitHistoryRecentFragment", last(passed));
        // The recent screen lists four visits, while the tab's preview shows three.
        RecyclerView all = list(screen(), R.id.rv_visitHistoryRecent);
        assertEquals(4, all.getAdapter().getItemCount());
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        assertEquals("visitHistoryDetailFragment", last(passed));
        settle(300);
        RecyclerView detailRows = list(screen(), R.id.rv_visitHistoryDetail);
        String shown = texts(detailRows);
        assertTrue(shown.contains("벨베리아 헤어 강남점|담당자|민호 실장|"));
        // The sums hold: 120,000 + 30,000 = 150,000, paid as 100,000 by card plus 50,000 by
        // membership.
        assertTrue(shown.contains("디지털 펌|120,000원|추가 - 영양 클리닉|+30,000원|합계|150,000원|"));
        assertTrue(shown.contains("카드|100,000원|회원권|50,000원|"));
        // Row 2 of the detail list holds a strip of two images.
        RecyclerView strip = list(detailRows.findViewHolderForAdapterPosition(2).itemView, R.id.rv_itemVisitHistoryDetailImage);
        assertEquals(2, strip.getAdapter().getItemCount());
    }

    @Test
    public void membershipHistoryShowsItsHeaderAndRowsAndARowLeadsToTheDetail() throws Exception {
        ShopDetailFragment detail = openShop(1);
        View history = tab(detail, 4, app.visithistory.VisitHistoryFragment.class);
        RecyclerView rows = list(history, 0);
        // the tab's own membership row leads to that sale's detail too
        list(rows.findViewHolderForAdapterPosition(1).itemView, R.id.rv_itemMembershipHistoryList).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1000);
        assertEquals("visitHistoryDetailFragment", last(passed));
        activity.onBackPressed();
        settle(1000);
        // After back, the tab is selected again and the list re-read from the top fragment, not
        // reused.
        rows = list(tab((ShopDetailFragment) top(activity), 4, app.visithistory.VisitHistoryFragment.class), 0);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_itemMembershipHistoryList_seeAll).performClick();
        settle(1500);
        assertEquals("visitHistoryMembershipFragment", last(passed));
        RecyclerView all = list(screen(), R.id.rv_visitHistoryMembership);
        assertEquals(2, all.getAdapter().getItemCount());
        assertTrue(texts(screen()).contains("250,000원|"));
        // 300,000 in bold and -50,000 in regular type; 300,000 - 50,000 gives the 250,000 balance
        // shown above.
        assertEquals(android.graphics.Typeface.DEFAULT_BOLD, find(all, "300,000원").getTypeface());
        assertEquals(android.graphics.Typeface.DEFAULT, find(all, "-50,000원").getTypeface());
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1000);
        assertEquals("visitHistoryDetailFragment", last(passed));
    }

    @Test
    public void ticketHistoryShowsItsHeaderAndASwitchOfTicketReloadsTheList() throws Exception {
        ShopDetailFragment detail = openShop(1);
        View history = tab(detail, 4, app.visithistory.VisitHistoryFragment.class);
        RecyclerView rows = list(history, 0);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_itemTicketHistoryList_seeAll).performClick();
        settle(1500);
        assertEquals("visitHistoryTicketFragment", last(passed));
        assertTrue(texts(screen()).contains("14회|커트 10회권|클리닉 5회권|"));
        RecyclerView all = list(screen(), R.id.rv_visitHistoryTicket);
        assertEquals(2, all.getAdapter().getItemCount());
        android.widget.RadioGroup names = screen().findViewById(R.id.rg_visitHistoryTicket_ticketName);
        ((android.widget.RadioButton) names.getChildAt(1)).setChecked(true);
        settle(1000);
        all = list(screen(), R.id.rv_visitHistoryTicket);
        assertEquals(1, all.getAdapter().getItemCount());
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1000);
        assertEquals("visitHistoryDetailFragment", last(passed));
    }
}
