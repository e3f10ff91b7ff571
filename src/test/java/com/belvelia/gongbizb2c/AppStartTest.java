/*
 * Starts the app cold under Robolectric and checks which navigation destinations it reaches, using
 * the shared server's state to steer the version check. Each test launches through
 * AppHarness.launch, which appends each destination's entry name to a list, so assertions compare
 * that list's first and last entries. Preferences written during one launch are still there at the
 * next launch in the same test, which the second-run checks depend on. Tests that change the
 * server's version fields put them back in finally blocks, because the static server serves every
 * test in the sandbox.
 */
package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;



import com.belvelia.gongbizb2c.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;


/**
 * The program's start, as a phone starts it: GongUserApplication, then MainActivity with its
 * navigation host, against the stand-in server. The README's start command runs this class: it
 * prints the destinations it passes and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppHarness {

    @Test
    public void startShowsSplashThenTutorialThenLoginOnTheSecondRun() throws Exception {
        List<String> first = new ArrayList<>();
        MainActivity activity = launch(first);
        // With nothing stored, the first launch records splash first and, after launch's
        // three-second settle, ends on the tutorial.
        assertEquals("splashFragment", first.get(0));
        assertEquals("tutorialFrameFragment", last(first));

        // skipping the tutorial goes to the login screen and marks the tutorial as seen
        activity.findViewById(R.id.bt_skip).performClick();
        // The click navigates asynchronously, so the looper must run before the listener appends
        // the login destination to the same list.
        settle(500);
        assertEquals("integrate_login_fragment", last(first));

        // A fresh list for the second launch; the preferences written by the first launch are
        // still in place, so splash goes straight to login.
        List<String> second = new ArrayList<>();
        launch(second);
        assertEquals("splashFragment", second.get(0));
        assertEquals("integrate_login_fragment", last(second));
    }

    @Test
    public void versionBelowTheMinimumShowsTheForcedUpdate() throws Exception {
        // Keeps the server's minimum so the finally block can restore it; a leftover "9.0.0" would
        // force the update dialog in every later test of the sandbox.
        String minimum = server.state.versions.get("minimum").getAsString();
        server.state.versions.addProperty("minimum", "9.0.0");
        try {
            List<String> passed = new ArrayList<>();
            MainActivity activity = launch(passed);
            assertEquals("forceUpdateDialog", last(passed));

            // no "later": back leaves the app, update opens the store
            android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) top(activity)).requireDialog();
            assertEquals(android.view.View.GONE, dialog.findViewById(R.id.mtb_forceUpdate_cancel).getVisibility());
            // BACK is sent to the dialog itself, so this tests the dialog's own key handling
            // rather than the activity's.
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            org.junit.Assert.assertTrue(activity.isFinishing());
            // The confirm click still works after back has finished the activity;
            // getNextStartedActivity returns the intent Robolectric recorded, and its data is
            // compared as a literal URI.
            dialog.findViewById(R.id.mtb_forceUpdate_confirm).performClick();
            android.content.Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=com.belvelia.gongbizb2c", store.getDataString());
        } finally {
            server.state.versions.addProperty("minimum", minimum);
        }
    }

    @Test
    public void storedCredentialsLogInAtSplashAndOpenMainWithItsPopup() throws Exception {
        // Writes the signed-in flag and the seeded user's login before launch, so splash can log
        // in without the login screen.
        storeCredentials();
        List<String> passed = new ArrayList<>();
        launch(passed);
        // main, then the stand-in's popup of the day over it
        assertEquals("mainFragment", passed.get(passed.size() - 2));
        assertEquals("mainPopupDialog", last(passed));
    }

    @Test
    public void notTodayKeepsThePopupAwayOnTheNextStartAndLosingTheNetworkIsSaid() throws Exception {
        storeCredentials();
        List<String> first = new ArrayList<>();
        MainActivity activity = launch(first);
        assertEquals("mainPopupDialog", last(first));
        // Taps the popup's tv_today option; the second launch then ends on mainFragment with no
        // popup after it.
        dialogView(activity).findViewById(R.id.tv_today).performClick();
        settle(500);
        assertEquals("mainFragment", last(first));

        List<String> second = new ArrayList<>();
        MainActivity again = launch(second);
        assertEquals("mainFragment", last(second));

        // Every network callback registered by the relaunched activity is told a network was lost;
        // ShadowNetwork.newInstance(1) builds a Network with net id 1.
        android.net.ConnectivityManager connectivity = again.getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        }
        assertEquals("인터넷 연결을 확인해주세요", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deepLinkAndPushExtrasOpenTheirTabAfterLoginAndBackTwiceLeavesTheTutorial() throws Exception {
        storeCredentials();
        // The page query parameter of the view intent picks the tab selected once the login
        // finishes.
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("gongb2c://open?page=CHAT"));
        List<String> passed = new ArrayList<>();
        MainActivity activity = launch(passed, link);
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = activity.findViewById(R.id.bnv_main);
        assertEquals(R.id.menu_chat, tabs.getSelectedItemId());

        // push extras at launch lead the same way
        android.content.Intent push = new android.content.Intent().putExtra("page", "RESERVATION");
        // This launch carries only a page extra and no data URI, and it selects the reservation
        // tab.
        MainActivity pushed = launch(new ArrayList<>(), push);
        com.google.android.material.bottomnavigation.BottomNavigationView pushedTabs = pushed.findViewById(R.id.bnv_main);
        assertEquals(R.id.menu_reservation, pushedTabs.getSelectedItemId());

        // Clearing the preferences removes both the login and the tutorial state, so the third
        // launch returns to the tutorial.
        app.click.PreferenceStore.preferences.edit().clear().apply();
        List<String> intro = new ArrayList<>();
        MainActivity again = launch(intro);
        assertEquals("tutorialFrameFragment", last(intro));
        // The first back press only shows a toast and keeps the activity; the second, made right
        // after, finishes it.
        again.onBackPressed();
        assertEquals("뒤로버튼을 한번 더 누르시면 종료됩니다.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertFalse(again.isFinishing());
        again.onBackPressed();
        org.junit.Assert.assertTrue(again.isFinishing());
    }

    @Test
    public void aVersionBelowTheLatestOffersLaterWhichEntersTheAppAndIsNotAskedAgainWithinTheCheckDays() throws Exception {
        String latest = server.state.versions.get("latest").getAsString();
        // Only latest is raised and minimum stays as it was, so the update is offered, with the
        // cancel button visible, rather than forced.
        server.state.versions.addProperty("latest", "9.0.0");
        try {
            List<String> passed = new ArrayList<>();
            MainActivity activity = launch(passed);
            assertEquals("forceUpdateDialog", last(passed));
            android.view.View later = dialogView(activity).findViewById(R.id.mtb_forceUpdate_cancel);
            assertEquals(android.view.View.VISIBLE, later.getVisibility());
            later.performClick();
            settle(1500);
            assertEquals("tutorialFrameFragment", last(passed));

            List<String> again = new ArrayList<>();
            launch(again);
            // The whole list is compared in order: exactly splash and then tutorial, with no
            // update dialog between them.
            assertEquals(List.of("splashFragment", "tutorialFrameFragment"), again);
        } finally {
            server.state.versions.addProperty("latest", latest);
        }
    }
}
