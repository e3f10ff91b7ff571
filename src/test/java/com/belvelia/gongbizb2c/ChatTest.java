/*
 * Exercises chat with a shop against the shared server, logging in through splash from stored
 * preferences and then comparing what the views show with the server's State, which the tests read
 * directly and change by posting as the shop. The helpers chain: loggedIn launches and closes the
 * popup, chatTab switches the bottom navigation and reaches ChatFragment through two child
 * fragment managers, row finds a list row by shop name, and openRoom taps that row and returns the
 * room screen on top. Messages posted to a room stay in the server state for later tests, so
 * expected values are read from State at assertion time instead of fixed counts. settle calls
 * after each action let HTTP replies and STOMP frames arrive before checking.
 */
package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.repository.chat.Message;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.State;

/**
 * Chat with a shop, from the app's start, logged in, against the stand-in: room list, entering from a
 * shop, a room's history, the STOMP connection, sending and receiving, pictures, and read marks.
 * The seeded user's rooms: 1 (shop 1), 2 (shop 3), 3 (shop 2, which does not chat; empty).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppHarness {

    /**
     * Shop names as the rows show them; the tests pair HAIR with room 1 and SKIN with room 2.
     */
    private static final String HAIR = "벨베리아 헤어 강남점";
    private static final String SKIN = "블룸 스킨케어 판교";
    /**
     * JUnit creates a new test instance per test method, so each test starts with an empty
     * destination list.
     */
    private final List<String> passed = new ArrayList<>();

    /** Logs in at splash with the stored credentials and closes the popup of the day. */
    private MainActivity loggedIn() throws Exception {
        MainActivity activity = launch(passed);
        // tv_close is looked up in the top dialog, so a login must already be stored for the popup
        // to be there.
        dialogView(activity).findViewById(R.id.tv_close).performClick();
        settle(300);
        return activity;
    }

    private ChatFragment chatTab(MainActivity activity) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_chat);
        settle(800);
        // The top fragment is the main screen; its first child hosts the tabs, and that host's
        // first child is taken as ChatFragment, so the cast fails if the chat tab is not the one
        // shown.
        Fragment host = top(activity).getChildFragmentManager().getFragments().get(0);
        return (ChatFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static View row(ChatFragment chat, String name) {
        RecyclerView list = chat.requireView().findViewById(R.id.rv_chat);
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_itemChatList_name)).getText())) {
                return row;
            }
        }
        // Returns null when no attached row has the name; callers that click the result then fail
        // with a NullPointerException.
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the room's row in the chat tab and returns the room screen. */
    private ChatRoomFragment openRoom(MainActivity activity, String name) throws Exception {
        row(chatTab(activity), name).performClick();
        settle(1200);
        assertEquals("chatRoomFragment", last(passed));
        return (ChatRoomFragment) top(activity);
    }

    private static RecyclerView messages(ChatRoomFragment room) {
        return room.requireView().findViewById(R.id.rv_chatRoom);
    }

    private static Message lastShown(ChatRoomFragment room) {
        // The adapter's current list is ordered oldest to newest, so the last element is the
        // newest message shown.
        List<Message> shown = ((app.chatroom.MessageAdapter) messages(room).getAdapter()).getCurrentList();
        return shown.get(shown.size() - 1);
    }

    private static State.Room room(long id) {
        // An id with no room in State throws NoSuchElementException instead of returning null.
        return server.state.rooms.stream().filter(r -> r.id == id).findFirst().orElseThrow();
    }

    private static long unread(long roomId) {
        // Counts shop messages (sender B2B) that the user has not read yet, which is the number
        // the row's count badge is compared with.
        return room(roomId).messages.stream().filter(m -> "B2B".equals(m.sender) && !m.b2cRead).count();
    }

    /** Posts to the stand-in as the shop (README: POST /stand-in/chat/{roomId}/shop-message), or signs up. */
    private static void post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails the test at the post instead of at a later
            // assertion.
            assertEquals(200, response.code());
        }
    }

    private static void shopSays(long roomId, String text) throws Exception {
        // The text is pasted into the JSON unescaped, so callers pass only text without quotes or
        // backslashes.
        post("stand-in/chat/" + roomId + "/shop-message", "{\"message\":\"" + text + "\"}");
    }

    @Test
    public void roomListShowsEachRoomSearchesByNameAndReloadsOnANewMessage() throws Exception {
        storeCredentials();
        ChatFragment chat = chatTab(loggedIn());
        View hair = row(chat, HAIR);
        State.ChatMessage latest = room(1).messages.get(room(1).messages.size() - 1);
        // A picture as the room's last message is previewed with a fixed label instead of its URL.
        assertEquals("CHAT_PICTURE".equals(latest.type) ? "사진" : latest.message, text(hair, R.id.tv_itemChatList_lastMessage));
        assertEquals(String.valueOf(unread(1)), text(hair, R.id.tv_itemChatList_count));
        assertNotNull(row(chat, SKIN));

        // local search by name
        ChatFragment.bindingOf(chat).searchEdit.getEditText().setText("블룸");
        settle(300);
        assertEquals(1, ((RecyclerView) chat.requireView().findViewById(R.id.rv_chat)).getChildCount());
        assertNotNull(row(chat, SKIN));
        // Clearing the filter brings every row back before the shop posts, so the HAIR row can be
        // found again.
        ChatFragment.bindingOf(chat).searchEdit.getEditText().setText("");
        settle(300);

        // a new message while the chat tab shows reloads the list and its unread count
        String text = "list " + System.nanoTime();
        shopSays(1, text);
        settle(1000);
        // The row is looked up again because the reload may bind the rows to different views.
        assertEquals(text, text(row(chat, HAIR), R.id.tv_itemChatList_lastMessage));
        assertEquals(String.valueOf(unread(1)), text(row(chat, HAIR), R.id.tv_itemChatList_count));
    }

    @Test
    public void withoutRoomsTheListOffersMyShopsAndTheShopSearch() throws Exception {
        // "0107" plus the first seven digits of nanoTime makes an eleven-digit number; for example
        // nanoTime 1234567890123 gives 01071234567.
        String phone = "0107" + String.valueOf(System.nanoTime()).substring(0, 7);
        // Registers that number with the server as a new user, who has no chat rooms, and then
        // stores its login the same way storeCredentials does.
        post("v1/users", "{\"phoneNumber\":\"" + phone + "\",\"name\":\"채팅없음\",\"password\":\"nochat123!\",\"tos\":true,\"privacy\":true}");
        app.click.PreferenceStore.preferences.edit().putBoolean("isSigned", true)
                .putString("userId", phone).putString("password", "nochat123!").apply();
        MainActivity activity = loggedIn();
        ChatFragment chat = chatTab(activity);
        assertEquals(View.VISIBLE, chat.requireView().findViewById(R.id.group_chat_notAvailable).getVisibility());
        assertEquals(View.GONE, chat.requireView().findViewById(R.id.rv_chat).getVisibility());
        // The button switches the bottom navigation to the home tab instead of opening a new
        // destination.
        chat.requireView().findViewById(R.id.mtb_chat_goMyShop).performClick();
        settle(300);
        BottomNavigationView tabs = activity.findViewById(R.id.bnv_main);
        assertEquals(R.id.menu_home, tabs.getSelectedItemId());
        // The chat tab is selected again, because the previous click left the home tab showing.
        chatTab(activity).requireView().findViewById(R.id.mtb_chat_goShopSearch).performClick();
        settle(500);
        assertEquals("searchFragment", last(passed));
    }

    @Test
    public void theChatActionOfAVisitedShopOpensItsRoom() throws Exception {
        storeCredentials();
        MainActivity activity = loggedIn();
        settle(500);
        // Visited shops are listed on the main screen; the loop keeps the last laid-out row named
        // SKIN, and skin stays null when none is attached.
        RecyclerView shops = activity.findViewById(R.id.rv_visitShop);
        View skin = null;
        for (int i = 0; i < shops.getChildCount(); i++) {
            if (SKIN.contentEquals(((TextView) shops.getChildAt(i).findViewById(R.id.tv_itemVisitShop_name)).getText())) {
                skin = shops.getChildAt(i);
            }
        }
        skin.findViewById(R.id.mtb_itemVisitShop_chat).performClick();
        settle(1500);
        assertEquals("chatRoomFragment", last(passed));
        ChatRoomFragment room = (ChatRoomFragment) top(activity);
        // Opening the chat from SKIN's visited-shop row lands in room 2, the same room its
        // chat-list row leads to.
        assertEquals(2, room.roomId);
        assertEquals(SKIN, ((Toolbar) room.requireView().findViewById(R.id.tb_chatRoom)).getTitle().toString());
    }

    @Test
    public void aRoomShowsItsHistoryWithDayMarkersAndCannotChatWhenTheShopDoesNot() throws Exception {
        storeCredentials();
        MainActivity activity = loggedIn();
        ChatRoomFragment room = openRoom(activity, HAIR);
        RecyclerView list = messages(room);
        assertEquals(room(1).messages.size(), list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // scrolled to the top and allowed to lay out first.
        list.scrollToPosition(0);
        settle(300);
        // the shop's greeting (received) opens the day; the user's answer the same day (sent) has no marker
        assertEquals(2, list.getAdapter().getItemViewType(0));
        assertEquals(0, list.getAdapter().getItemViewType(1));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.inc_dayMarker).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inc_dayMarker).getVisibility());
        assertTrue(room.requireView().findViewById(R.id.et_chatRoom).isEnabled());

        // a room whose shop does not chat: empty, and its input says so
        activity.onBackPressed();
        settle(1000);
        ChatRoomFragment quiet = openRoom(activity, "라임 네일 홍대");
        assertEquals(0, messages(quiet).getAdapter().getItemCount());
        TextView input = quiet.requireView().findViewById(R.id.et_chatRoom);
        assertFalse(input.isEnabled());
        // A disabled input shows the chat_not string resource as its text.
        assertEquals(activity.getString(R.string.chat_not), input.getText().toString());
    }

    @Test
    public void scrollingToTheTopLoadsOlderMessagesAndANewOneShowsThePill() throws Exception {
        // Posts as the shop until room 2 holds 26 messages and posts nothing when it already has
        // that many; with 26, the first page of 20 leaves 6 older ones.
        for (int i = room(2).messages.size(); i < 26; i++) {
            shopSays(2, "older " + i);
        }
        storeCredentials();
        MainActivity activity = loggedIn();
        ChatRoomFragment room = openRoom(activity, SKIN);
        RecyclerView list = messages(room);
        assertEquals(20, list.getAdapter().getItemCount());
        // A large negative scroll reaches the top of the list, which is what triggers the load of
        // older messages.
        list.scrollBy(0, -100000);
        settle(1000);
        // One more load is expected to bring in every remaining message, as with 26 = 20 + 6.
        assertEquals(room(2).messages.size(), list.getAdapter().getItemCount());

        // Scrolled to the top again so the newest message is out of view when the shop's message
        // arrives.
        list.scrollBy(0, -100000);
        settle(300);
        shopSays(2, "while reading");
        settle(1000);
        assertEquals("while reading", lastShown(room).getMessage());
        View pill = room.requireView().findViewById(R.id.tv_chatRoom_newMessageNotificationPopup);
        assertEquals(View.VISIBLE, pill.getVisibility());
        // Tapping the pill hides it again.
        pill.performClick();
        settle(300);
        assertEquals(View.GONE, pill.getVisibility());
    }

    @Test
    public void resumeConnectsAndSubscribesEveryRoomAndPauseDisconnects() throws Exception {
        storeCredentials();
        // Built without launch, so no destination listener or screenshot; only the view model's
        // STOMP client is checked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(3000);
        MainActivity activity = controller.get();
        assertTrue(activity.getViewModel().stompClient.isConnected());
        shopSays(2, "to room two");
        settle(800);
        // No room is opened, yet room 2's message reaches the view model's message value, which is
        // how the test checks that every room is subscribed.
        assertEquals(2, activity.getViewModel().getMessage().getValue().getRoomId());
        assertEquals("to room two", activity.getViewModel().getMessage().getValue().getMessage());

        // Pausing must close the STOMP connection, and resuming must open it again within a second
        // of settling.
        controller.pause();
        settle(500);
        assertFalse(activity.getViewModel().stompClient.isConnected());
        controller.resume();
        settle(1000);
        assertTrue(activity.getViewModel().stompClient.isConnected());
    }

    @Test
    public void sendsTextOverStompAndCutsAMessageOver255Bytes() throws Exception {
        storeCredentials();
        ChatRoomFragment room = openRoom(loggedIn(), HAIR);
        TextView input = room.requireView().findViewById(R.id.et_chatRoom);
        String text = "hello " + System.nanoTime();
        input.setText(text);
        room.requireView().findViewById(R.id.iv_chatRoom_send).performClick();
        settle(1000);
        // The input is emptied after sending, and the message appears as the user's (B2C) at the
        // end of the list.
        assertEquals("", input.getText().toString());
        assertEquals(text, lastShown(room).getMessage());
        assertEquals("B2C", lastShown(room).getSender());
        // The server's own copy of room 1 ends with the same text, showing the message reached the
        // server and was not only shown locally.
        State.ChatMessage stored = room(1).messages.get(room(1).messages.size() - 1);
        assertEquals(text, stored.message);

        // A Hangul syllable takes 3 bytes in UTF-8, so 100 of them are 300 bytes; keeping 85 gives
        // exactly 255.
        input.setText("가".repeat(100));
        assertEquals(85, input.getText().length());
        assertTrue(input.getText().toString().getBytes(StandardCharsets.UTF_8).length <= 255);
        // an emoji at the cut goes whole, not half of its surrogate pair
        input.setText("\uD83D\uDE00".repeat(64));
        assertEquals("\uD83D\uDE00".repeat(63), input.getText().toString());
    }

    @Test
    public void showsWhatTheShopSendsInTheOpenRoom() throws Exception {
        storeCredentials();
        ChatRoomFragment room = openRoom(loggedIn(), HAIR);
        String text = "shop " + System.nanoTime();
        shopSays(1, text);
        settle(1000);
        assertEquals(text, lastShown(room).getMessage());
        // The newest item uses view type 2, the received bubble, since the shop sent it.
        assertEquals(2, messages(room).getAdapter().getItemViewType(messages(room).getAdapter().getItemCount() - 1));
    }

    @Test
    public void sendsAPictureFromTheGalleryAndOpensItsDetail() throws Exception {
        storeCredentials();
        MainActivity activity = loggedIn();
        ChatRoomFragment room = openRoom(activity, HAIR);
        // The fragment's own storagePermissions are granted so the gallery tap opens the picker
        // without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(room.storagePermissions);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap sent = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        sent.eraseColor(Color.RED);
        sent.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers the 40×30 red PNG under the content URI, so opening that URI through the
        // ContentResolver returns these bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        room.requireView().findViewById(R.id.iv_chatRoom_gallery).performClick();
        settle(300);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands the picked URI back as the picker's result, as if the user had chosen the image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        settle(2000);
        Message picture = lastShown(room);
        assertEquals("CHAT_PICTURE", picture.getType());
        // The shown picture message carries the same URL the server stored as room 1's last
        // message.
        assertEquals(room(1).messages.get(room(1).messages.size() - 1).message, picture.getMessage());
        // the stand-in answers the picture's size with its URL, and the bubble shows the picture at that size
        assertTrue(picture.getMessage().endsWith("?width=40&height=30"));

        RecyclerView list = messages(room);
        // Scrolls to the newest item so its view holder exists before the bubble is read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(800);
        View bubble = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.iv_itemSentImage_content);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) bubble).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // the picture itself, loaded from the stand-in (the app sends it as JPEG), not the blank placeholder
        int pixel = shown.getPixel(20, 15);
        // The thresholds allow for JPEG colour shift: strongly red, little green, fully opaque.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.alpha(pixel) == 255);
        bubble.performClick();
        settle(800);
        assertEquals("chatRoomImageDetailFragment", last(passed));
        // The detail screen receives the picture's URL as its imageUrl argument.
        assertEquals(picture.getMessage(), top(activity).requireArguments().getString("imageUrl"));
        assertNotNull(((android.widget.ImageView) top(activity).requireView().findViewById(R.id.pv_chatRoomImageDetail)).getDrawable());
    }

    @Test
    public void upMarksTheRoomReadAndTheListShowsNoUnreadCount() throws Exception {
        // Posted before login so room 1 has an unread shop message when the app starts.
        shopSays(1, "unread " + System.nanoTime());
        storeCredentials();
        MainActivity activity = loggedIn();
        assertTrue(unread(1) > 0);
        ChatRoomFragment room = openRoom(activity, HAIR);
        Toolbar toolbar = room.requireView().findViewById(R.id.tb_chatRoom);
        // The toolbar's up button is an ImageButton child, so clicking each ImageButton child
        // presses up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(1200);
        assertEquals("mainFragment", last(passed));
        // Leaving the room marks every shop message in room 1 as read on the server.
        assertEquals(0, unread(1));
        // With no unread messages, the count badge is hidden rather than showing zero.
        assertEquals(View.GONE, row(chatTab(activity), HAIR).findViewById(R.id.tv_itemChatList_count).getVisibility());
    }

    @Test
    public void aStompErrorFrameShowsItsMessageAndDoesNotReloadAgainAndAgain() throws Exception {
        storeCredentials();
        MainActivity activity = loggedIn();
        // Replaces the chat token with one the server rejects; refreshData then has to use it, and
        // the server answers with an error frame whose message is shown in a toast.
        app.click.PreferenceStore.preferences.edit().putString("jwtChat", "not-a-chat-token").apply();
        activity.refreshData();
        settle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unauthorized"));
        // Takes the request count after the error and expects it unchanged after another 1.5
        // seconds, so the error does not start a reload loop.
        int requests = server.mockWebServer().getRequestCount();
        settle(1500);
        assertEquals(requests, server.mockWebServer().getRequestCount());
    }
}
