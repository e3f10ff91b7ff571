/*
 * Drives the home tab and the shop search from a logged-in start, with home() giving every test an
 * activity whose popup of the day is already dismissed. The helpers lay RecyclerViews out at a
 * fixed 1080x1920 so that rows are bound and can be read or tapped. They also gather visible text,
 * and tap a view, record the destination reached and pop back. The passed list records destination
 * names across one test, and last(passed) is read after each action. The tests that change the
 * server's sales, reservations, user interests or a shop's canChat flag copy or reset them in
 * finally blocks, so later tests start from the same data.
 */
package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;
import com.belvelia.gongbizb2c.utils.view.SearchEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.drarirex.DrariRexFragment;
import app.ui.visitshop.VisitShopFragment;

/** Home tab (visited and favourite shops, notifications) and the shop search, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest extends AppHarness {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list of
     * destination names.
     */
    private final List<String> passed = new ArrayList<>();

    /** Logs in at splash and closes the popup of the day: the home tab shows the visited shops. */
    private MainActivity home() throws Exception {
        storeCredentials();
        // After launch the top fragment is the popup of the day, a DialogFragment. It is dismissed
        // before the settle so the home tab underneath takes the later taps.
        MainActivity activity = launch(passed);
        ((DialogFragment) top(activity)).dismiss();
        settle(500);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Pre-order search: each fragment, then its children, then the next sibling. The unchecked
        // cast holds because isInstance has just accepted the fragment, and null means no match
        // anywhere.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080x1920 makes the RecyclerView bind the rows that
        // fit in that area. The requested position must be among them for
        // findViewHolderForAdapterPosition to return a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        // Concatenates, depth first, the text of every TextView in the tree, each followed by a
        // newline. A ViewGroup adds its children in order, and any other view adds nothing. For
        // example, a group holding two TextViews "a" and "b" gives "a\nb\n".
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps a row's view, returns where the app went, and comes back. */
    private String tapAndBack(MainActivity activity, View view) throws Exception {
        // last(passed) is read after the tap has settled, so it names the destination the tap
        // reached. popBackStack then returns to the list so the caller can tap the next row.
        view.performClick();
        settle(500);
        String reached = last(passed);
        navController(activity).popBackStack();
        settle(300);
        return reached;
    }

    /** Reserve, open and a call-only shop's chat button of the first row. */
    private void rowActions(MainActivity activity, RecyclerView list, long placeId, String name, Runnable reload) throws Exception {
        // Reserve goes to solviNiaFragment and a tap on the row body to shopDetailFragment, and
        // tapAndBack returns from each.
        assertEquals("solviNiaFragment", tapAndBack(activity, row(list, 0).findViewById(R.id.mtb_itemVisitShop_reserve)));
        assertEquals("shopDetailFragment", tapAndBack(activity, row(list, 0)));
        // With canChat false the shop takes calls only, so after the reload the chat button opens
        // the call-only guide, whose text has the shop name followed by 은(는) 전화로만. The finally
        // block turns chat back on even if an assertion fails.
        server.state.shop(placeId).canChat = false;
        try {
            // reload is the tab's own refresh, which makes the first row pick up the changed flag
            // before its chat button is tapped.
            reload.run();
            settle(500);
            row(list, 0).findViewById(R.id.mtb_itemVisitShop_chat).performClick();
            settle(500);
            assertEquals("shopOnlyCallGuideDialog", last(passed));
            assertTrue(texts(dialogView(activity)).contains(name + "은(는) 전화로만"));
            navController(activity).popBackStack();
            settle(300);
        } finally {
            server.state.shop(placeId).canChat = true;
        }
    }

    @Test
    public void visitedShopsShowTheirRowsActionsAndTheLastPage() throws Exception {
        MainActivity activity = home();
        VisitShopFragment visit = find(activity.getSupportFragmentManager(), VisitShopFragment.class);
        RecyclerView list = visit.getView().findViewById(R.id.rv_visitShop);
        // The logged-in user has two visited shops, the first of them 블룸 스킨케어 판교.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("블룸 스킨케어 판교", text(row(list, 0), R.id.tv_itemVisitShop_name));

        // both rows came on the stand-in's last page: scrolling to the end asks for no more
        assertTrue(visit.getViewModel().isLastPage());
        // Since the view model already reports the last page, scrolling to the end must load
        // nothing more, so the count stays at 2.
        list.scrollToPosition(1);
        settle(300);
        assertEquals(2, list.getAdapter().getItemCount());

        // Place 3 is the shop in the first visited row, so its canChat flag is the one rowActions
        // switches.
        rowActions(activity, list, 3, "블룸 스킨케어 판교", () -> visit.getViewModel().refresh());

        // a user with no visit sees the empty view
        List<standin.State.Sale> sales = new ArrayList<>(server.state.sales);
        List<standin.State.Reservation> reservations = new ArrayList<>(server.state.reservations);
        server.state.sales.clear();
        server.state.reservations.clear();
        try {
            visit.getViewModel().refresh();
            settle(500);
            assertEquals(View.VISIBLE, visit.getView().findViewById(R.id.group_visitShop_notAvailable).getVisibility());
        } finally {
            server.state.sales.addAll(sales);
            server.state.reservations.addAll(reservations);
        }
    }

    @Test
    public void favouriteToggledTwiceFromTheVisitedRowShowsInBothTabs() throws Exception {
        MainActivity activity = home();
        // The user's interest list is copied so the finally block can restore it exactly, whatever
        // the taps below changed.
        List<Long> interests = new ArrayList<>(server.state.users.get(0).interests);
        try {
            VisitShopFragment visit = find(activity.getSupportFragmentManager(), VisitShopFragment.class);
            RecyclerView list = visit.getView().findViewById(R.id.rv_visitShop);
            ViewPager2 pager = activity.findViewById(R.id.vp2_home);
            // The first row starts marked. One tap unmarks it, leaving one favourite, and a second
            // tap marks it again for two favourites.
            row(list, 0).findViewById(R.id.iv_itemVisitShop_interest).performClick();
            settle(800);
            assertEquals(false, visit.getViewModel().getVisitShopList().getValue().get(0).isMarked());
            // With smoothScroll false the page switches at once, and the settle lets the
            // favourites page load its list.
            pager.setCurrentItem(1, false);
            settle(800);
            DrariRexFragment favourites = find(activity.getSupportFragmentManager(), DrariRexFragment.class);
            RecyclerView favList = favourites.getView().findViewById(R.id.rv_interestShop);
            assertEquals(1, favList.getAdapter().getItemCount());

            pager.setCurrentItem(0, false);
            settle(300);
            row(list, 0).findViewById(R.id.iv_itemVisitShop_interest).performClick();
            settle(800);
            assertEquals(true, visit.getViewModel().getVisitShopList().getValue().get(0).isMarked());
            pager.setCurrentItem(1, false);
            settle(800);
            assertEquals(2, favList.getAdapter().getItemCount());

            // unmarked on the favourites tab: the visited tab's row follows
            int skin = text(row(favList, 0), R.id.tv_itemVisitShop_name).equals("블룸 스킨케어 판교") ? 0 : 1;
            row(favList, skin).findViewById(R.id.iv_itemVisitShop_interest).performClick();
            settle(800);
            pager.setCurrentItem(0, false);
            settle(800);
            assertEquals(false, visit.getViewModel().getVisitShopList().getValue().get(0).isMarked());
        } finally {
            // Clearing before re-adding the saved copy leaves exactly the original interests, with
            // no duplicates from the re-marked shop.
            server.state.users.get(0).interests.clear();
            server.state.users.get(0).interests.addAll(interests);
        }
    }

    @Test
    public void favouriteShopsShowTheirRowsActionsAndTheEmptyView() throws Exception {
        MainActivity activity = home();
        ViewPager2 pager = activity.findViewById(R.id.vp2_home);
        pager.setCurrentItem(1, false);
        settle(800);
        DrariRexFragment favourites = find(activity.getSupportFragmentManager(), DrariRexFragment.class);
        RecyclerView list = favourites.getView().findViewById(R.id.rv_interestShop);
        // The user starts with two favourites. The first row is place 1, 벨베리아 헤어 강남점, whose
        // canChat flag rowActions switches.
        assertEquals(2, list.getAdapter().getItemCount());
        rowActions(activity, list, 1, "벨베리아 헤어 강남점", () -> favourites.getViewModel().refresh());
        // This refresh after rowActions reloads the rows with chat allowed again.
        favourites.getViewModel().refresh();
        settle(500);

        // With the interests emptied, a refresh shows the empty view. The finally block re-adds
        // them, and the next refresh brings the rows back for the chat tap.
        List<Long> interests = new ArrayList<>(server.state.users.get(0).interests);
        server.state.users.get(0).interests.clear();
        try {
            favourites.getViewModel().refresh();
            settle(500);
            assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.cl_interestShop_notAvailable).getVisibility());
        } finally {
            server.state.users.get(0).interests.addAll(interests);
        }
        favourites.getViewModel().refresh();
        settle(500);

        // a shop that can chat opens the chat tab (the chat room itself is the chat screens' part)
        row(list, 0).findViewById(R.id.mtb_itemVisitShop_chat).performClick();
        // On a shop that can chat, the chat button switches the bottom navigation to the chat tab.
        assertEquals(R.id.menu_chat, ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).getSelectedItemId());
        // The pending chat id lives on the companion, so it outlasts this activity. Setting it
        // back to 0L after the tap keeps it from reaching later tests.
        ChatFragment.Companion.setPendingChatEnterId(0L);
    }

    @Test
    public void notificationListOpensFromTheMyMenuAndFromTheHomeBellBackOnTheHomeTab() throws Exception {
        MainActivity activity = home();
        BottomNavigationView tabs = activity.findViewById(R.id.bnv_main);
        tabs.setSelectedItemId(R.id.menu_my);
        settle(800);
        com.belvelia.gongbizb2c.ui.my.MyFragment my = find(activity.getSupportFragmentManager(), com.belvelia.gongbizb2c.ui.my.MyFragment.class);
        ((MaterialToolbar) my.getView().findViewById(R.id.tb_my)).getMenu().performIdentifierAction(R.id.menu_my_notification, 0);
        settle(800);
        // The notification screen opens in the nav graph that hosts MyFragment, so that fragment's
        // own controller is asked rather than the activity's.
        assertEquals("notifications", androidx.navigation.fragment.NavHostFragment.findNavController(my).getCurrentDestination().getLabel());

        // back on home only its page is in the tab container, and main-graph screens open over it again and again
        tabs.setSelectedItemId(R.id.menu_home);
        settle(800);
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.nav_host_container)).getChildCount());
        ((MaterialToolbar) activity.findViewById(R.id.tb_home)).getMenu().performIdentifierAction(R.id.menu_home_search, 0);
        settle(800);
        assertEquals("searchFragment", last(passed));
        navController(activity).popBackStack();
        settle(300);
        ((MaterialToolbar) activity.findViewById(R.id.tb_home)).getMenu().performIdentifierAction(R.id.menu_home_notification, 0);
        settle(800);
        assertEquals("notificationListFragment", last(passed));
        // Three notifications come back from the server, so the empty-state group stays GONE.
        RecyclerView list = top(activity).getView().findViewById(R.id.rv_notificationList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, top(activity).getView().findViewById(R.id.group_notificationList_notAvailable).getVisibility());
    }

    /** Home toolbar search, then the search list from the focused field. */
    private SearchEditText openSearchList(MainActivity activity) throws Exception {
        ((MaterialToolbar) activity.findViewById(R.id.tb_home)).getMenu().performIdentifierAction(R.id.menu_home_search, 0);
        settle(800);
        assertEquals("searchFragment", last(passed));
        ((SearchEditText) top(activity).getView().findViewById(R.id.set_search)).getEditText().requestFocus();
        settle(500);
        assertEquals("searchListFragment", last(passed));
        return top(activity).getView().findViewById(R.id.set_searchList);
    }

    private static void search(EditText input, String keyword) throws Exception {
        // Only the key-down of Enter is dispatched, and that alone submits the keyword; the settle
        // lets the results arrive.
        input.setText(keyword);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle(800);
    }

    private static List<String> names(RecyclerView results) {
        List<String> names = new ArrayList<>();
        // Every row is read through row(), so every result must fit inside the 1080x1920 layout.
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            names.add(text(row(results, i), R.id.tv_itemSearchShop_name));
        }
        return names;
    }

    private static void sortBy(View searchList, int itemId) throws Exception {
        // Clicking the sort area shows a PopupMenu. The shadow gives back the latest one, and its
        // listener is called with the chosen item, as a tap on that entry would do.
        searchList.findViewById(R.id.cl_searchList_sort).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        settle(800);
    }

    @Test
    public void searchSuggestsSearchesSortsAndOpensAResult() throws Exception {
        MainActivity activity = home();
        EditText input = openSearchList(activity).getEditText();
        View searchList = top(activity).getView();

        // Typing without Enter asks for real-time suggestions. 벨베 matches one shop, and a span
        // covers its first two characters, the typed part.
        input.setText("벨베");
        settle(800);
        RecyclerView suggestions = searchList.findViewById(R.id.rv_searchList_realTime);
        assertEquals(1, suggestions.getAdapter().getItemCount());
        TextView suggestion = row(suggestions, 0).findViewById(R.id.tv_shop_title);
        assertEquals("벨베리아 헤어 강남점", suggestion.getText().toString());
        assertTrue(((Spanned) suggestion.getText()).getSpans(0, 2, Object.class).length > 0);

        // A keyword no shop matches shows the empty-result view and a count of 0.
        search(input, "없는가게");
        assertEquals(View.VISIBLE, searchList.findViewById(R.id.ll_searchList_emptyResult).getVisibility());
        assertEquals("0", text(searchList, R.id.tv_searchList_resultCount));

        search(input, "서울");
        RecyclerView results = searchList.findViewById(R.id.rv_searchList_result);
        assertEquals("3", text(searchList, R.id.tv_searchList_resultCount));
        // The default order first, then latest, which swaps the first two shops, then distance,
        // which moves 벨베리아 헤어 강남점 to the end.
        assertEquals(List.of("벨베리아 헤어 강남점", "라임 네일 홍대", "미등록 뷰티샵 신촌"), names(results));
        sortBy(searchList, R.id.menu_latest);
        assertEquals(List.of("라임 네일 홍대", "벨베리아 헤어 강남점", "미등록 뷰티샵 신촌"), names(results));
        // no location here: the distance is from (0, 0)
        sortBy(searchList, R.id.menu_distance);
        assertEquals(List.of("라임 네일 홍대", "미등록 뷰티샵 신촌", "벨베리아 헤어 강남점"), names(results));

        // an unregistered shop offers a call; any other opens its detail
        assertEquals("shopUnRegisterDialog", tapAndBack(activity, row(results, 1)));
        assertEquals("shopDetailFragment", tapAndBack(activity, row(results, 0)));
    }

    @Test
    public void recentSearchesAreSavedNewestFirstDeletedAndCleared() throws Exception {
        MainActivity activity = home();
        EditText input = openSearchList(activity).getEditText();
        View searchList = top(activity).getView();
        // Seven keywords are searched. The chips show the newest six, from #네일 at index 0 down to
        // #2 at index 5, so 1 is left out, while the list keeps all seven.
        for (String keyword : new String[] {"1", "2", "3", "4", "5", "6", "네일"}) {
            search(input, keyword);
        }
        // Popping back from the list returns to the search screen, where the chips are drawn.
        navController(activity).popBackStack();
        settle(500);
        // the search screen shows the newest six as chips
        android.view.ViewGroup chips = top(activity).getView().findViewById(R.id.cl_recent_search_term);
        assertEquals("#네일", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("#2", ((TextView) chips.getChildAt(5)).getText().toString());
        // Index 6 is either absent or not a TextView, so no seventh chip is drawn.
        assertTrue(!(chips.getChildAt(6) instanceof TextView));

        ((SearchEditText) top(activity).getView().findViewById(R.id.set_search)).getEditText().requestFocus();
        settle(500);
        searchList = top(activity).getView();
        RecyclerView recent = searchList.findViewById(R.id.rv_searchList_recentSearch);
        assertEquals(7, recent.getAdapter().getItemCount());
        assertEquals("네일", text(row(recent, 0), R.id.tv_itemRecentSearch_keyword));
        // The delete icon of the newest row removes only that row, going from 7 to 6, and
        // delete-all then empties the list.
        row(recent, 0).findViewById(R.id.iv_delete).performClick();
        settle(500);
        assertEquals(6, recent.getAdapter().getItemCount());
        searchList.findViewById(R.id.cl_searchList_deleteAll).performClick();
        settle(500);
        assertEquals(0, recent.getAdapter().getItemCount());
    }

    @Test
    public void locationConsentBlockLeadsToTheSwitchThatAsksForThePermission() throws Exception {
        MainActivity activity = home();
        ((MaterialToolbar) activity.findViewById(R.id.tb_home)).getMenu().performIdentifierAction(R.id.menu_home_search, 0);
        settle(800);
        // On the search screen the consent block is shown and leads to
        // consentLocationInfoFragment.
        View block = top(activity).getView().findViewById(R.id.cl_consent_location_info);
        assertEquals(View.VISIBLE, block.getVisibility());
        block.performClick();
        settle(500);
        assertEquals("consentLocationInfoFragment", last(passed));
        ((android.widget.CompoundButton) top(activity).getView().findViewById(R.id.sw_setting_location_info)).setChecked(true);
        settle(300);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        top(activity).getView().findViewById(R.id.tv_policy).performClick();
        settle(300);
        assertEquals("webViewFragment", last(passed));
    }
}
