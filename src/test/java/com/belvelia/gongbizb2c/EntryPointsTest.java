package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belvelia.gongbizb2c.dialog.SettingLocationInfoDialog;
import com.belvelia.gongbizb2c.dialog.VersionCheckDialog;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.my.MyFragment;
import com.belvelia.gongbizb2c.ui.search.ConsentLocationInfoFragment;
import com.belvelia.gongbizb2c.ui.web.WebViewFragment;
import com.belvelia.gongbizb2c.utils.exception.ExceptionActivity;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/** The entry points beside the main screens: crash screen, web view, deep links, version check, call guides. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest extends AppHarness {

    /** The first fragment of the type, searched through every nested fragment manager. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // The walk is pre-order: a fragment, then its whole subtree, then the next sibling. A
        // nested match under an earlier fragment therefore wins over a later top-level one. An
        // empty manager, or one with no match anywhere below it, gives null.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are descended into, because getChildFragmentManager throws
            // IllegalStateException for a fragment that is not attached to a host.
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static String current(MainActivity activity) {
        // Maps the current destination's id back to its entry name, so the id of R.id.mainFragment
        // becomes "mainFragment". Assertions can then compare readable names with the ones
        // recorded in passed.
        return activity.getResources().getResourceEntryName(navController(activity).getCurrentDestination().getId());
    }

    /**
     * Credentials are stored before launch so the app starts logged in. The link becomes the data
     * of an ACTION_VIEW intent, and passed collects the destination names the launch reaches,
     * which the tests then check.
     */
    static MainActivity launchLink(List<String> passed, String link) throws Exception {
        storeCredentials();
        // "not today" for the main popup, so that nothing comes over the linked screen
        app.click.PreferenceStore.put("mainPopupReg", System.currentTimeMillis());
        return launch(passed, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void anUncaughtExceptionOpensTheCrashScreenWhoseButtonsRestartOrOpenHelp() throws Exception {
        MainActivity activity = launch(new ArrayList<>());
        // Turns System.exit into a SecurityException that carries the status, so the crash
        // handler's exit call comes back to the test instead of stopping the JVM. checkPermission
        // is overridden empty so that installing and later removing this manager, and every other
        // checked call, still goes through.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        };
        System.setSecurityManager(noExit);
        try {
            // Invokes the process-wide default handler directly on the test thread, as the runtime
            // would for an uncaught exception.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            fail("the crash handler ends the process");
        } catch (SecurityException exit) {
            // The handler exits with status -1, which produces the message "exit -1"; any other
            // status fails the test here.
            assertEquals("exit -1", exit.getMessage());
        } finally {
            // Removing the manager is allowed only because checkPermission accepts everything.
            // Left installed, it would turn every later exit into an exception.
            System.setSecurityManager(null);
        }
        // Before exiting, the handler has started ExceptionActivity with the error text, including
        // the exception's class and message, in EXTRA_ERROR_TEXT, and it has finished the main
        // activity.
        Intent crash = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExceptionActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue(crash.getStringExtra("EXTRA_ERROR_TEXT").contains("IllegalStateException: boom"));
        assertTrue(activity.isFinishing());

        ExceptionActivity screen = Robolectric.buildActivity(ExceptionActivity.class, crash).setup().get();
        // The exit button starts an ACTION_VIEW intent and leaves the crash screen open. The
        // restart button starts MainActivity and finishes the crash screen.
        screen.findViewById(R.id.mtb_exception_exit).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.mtb_exception_restart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNoticeLinkOpensTheWebViewWhoseBackGoesThroughItsHistoryThenUp() throws Exception {
        // The page URL points at the test's server, so the web view's last loaded URL can be
        // compared with it exactly.
        String page = server.baseUrl() + "notice";
        List<String> passed = new ArrayList<>();
        // page=NOTICE with a param URL opens webViewFragment, titled 공지사항, loading that URL.
        MainActivity activity = launchLink(passed, "gongb2c://open?page=NOTICE&param=" + page);
        assertTrue(passed.contains("webViewFragment"));
        WebViewFragment web = find(activity.getSupportFragmentManager(), WebViewFragment.class);
        Toolbar toolbar = web.getBinding().toolbar;
        assertEquals("공지사항", toolbar.getTitle());
        WebView view = web.getBinding().webView;
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // The toolbar's navigation button is its ImageButton child; if there were more than one,
        // the loop would keep the last.
        View up = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                up = toolbar.getChildAt(i);
            }
        }
        // With history, one up tap calls goBack once and stays on webViewFragment. Without
        // history, the same button leaves the web view, and after settling the destination is
        // mainFragment.
        shadowOf(view).setCanGoBack(true);
        up.performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals("webViewFragment", current(activity));
        shadowOf(view).setCanGoBack(false);
        up.performClick();
        settle(300);
        assertEquals("mainFragment", current(activity));
    }

    @Test
    public void aDetailLinkOpensTheShopAndAnUnknownPageStaysOnMain() throws Exception {
        List<String> passed = new ArrayList<>();
        // DETAIL with a numeric id reaches shopDetailFragment. An unknown page name, or a DETAIL
        // id that is not a number, falls back to mainFragment and opens neither the shop nor the
        // web view.
        launchLink(passed, "gongb2c://open?page=DETAIL&id=1");
        assertTrue(passed.contains("shopDetailFragment"));

        List<String> unknown = new ArrayList<>();
        launchLink(unknown, "gongb2c://open?page=COUPON&id=1");
        assertTrue(unknown.contains("mainFragment"));
        assertFalse(unknown.contains("shopDetailFragment"));
        assertFalse(unknown.contains("webViewFragment"));

        List<String> notANumber = new ArrayList<>();
        launchLink(notANumber, "gongb2c://open?page=DETAIL&id=abc");
        assertTrue(notANumber.contains("mainFragment"));
        assertFalse(notANumber.contains("shopDetailFragment"));
    }

    @Test
    public void theVersionCheckFromMyShowsTheStoresVersionAndOpensTheStore() throws Exception {
        storeCredentials();
        MainActivity activity = launch(new ArrayList<>());
        // The old value is saved first, and latest becomes 1.2.0, above the installed 1.1.6, so
        // the dialog shows its update button. The finally block restores the saved value.
        String latest = server.state.versions.get("latest").getAsString();
        server.state.versions.addProperty("latest", "1.2.0");
        try {
            BottomNavigationView tabs = activity.findViewById(R.id.bnv_main);
            tabs.setSelectedItemId(R.id.menu_my);
            settle(500);
            MyFragment my = find(activity.getSupportFragmentManager(), MyFragment.class);
            // On the MY tab this button opens VersionCheckDialog, which is found once the 1500 ms
            // settle lets the version request finish.
            my.getBinding().termsButton.performClick();
            settle(1500);
            VersionCheckDialog dialog = find(activity.getSupportFragmentManager(), VersionCheckDialog.class);
            assertEquals("현재버전 1.1.6", dialog.binding.tvVersionText.getText().toString());
            assertEquals("최신버전 1.2.0", dialog.binding.latestVersionText.getText().toString());
            assertEquals(View.VISIBLE, dialog.binding.btUpdate.getVisibility());
            dialog.binding.btUpdate.performClick();
            // Update opens the market URI for the app's own package.
            assertEquals("market://details?id=com.belvelia.gongbizb2c", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            server.state.versions.addProperty("latest", latest);
        }
    }

    @Test
    public void theCallGuidesShowTheShopAndDialItsNumber() throws Exception {
        storeCredentials();
        MainActivity activity = launch(new ArrayList<>());
        // The call-only guide reads shopName for its text and shopContact for the number. OK
        // starts ACTION_DIAL, which only fills the dialer and places no call.
        Bundle shop = new Bundle();
        shop.putString("shopName", "블룸 스킨케어");
        shop.putString("shopContact", "0311234567");
        navController(activity).navigate(R.id.action_main_to_shopOnlyCallGuideDialog, shop);
        settle(300);
        View guide = dialogView(activity);
        assertTrue(((TextView) guide.findViewById(R.id.tv_content2)).getText().toString().startsWith("블룸 스킨케어은(는)"));
        guide.findViewById(R.id.tv_ok).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0311234567", dial.getDataString());

        // The unregistered-shop sheet takes the number from phoneNumber rather than shopContact,
        // and its confirm button dials it.
        Bundle unregistered = new Bundle();
        unregistered.putString("shopName", "동네 미용실");
        unregistered.putString("phoneNumber", "025551234");
        navController(activity).navigate(R.id.action_global_dialog_unRegister, unregistered);
        settle(300);
        // Here the top fragment is the sheet itself, a DialogFragment, so its own view holds the
        // message and the button.
        View sheet = ((DialogFragment) top(activity)).requireView();
        assertTrue(((TextView) sheet.findViewById(R.id.tv_unregisterCallGuide_message)).getText().toString().startsWith("동네 미용실"));
        sheet.findViewById(R.id.mtb_unregisterCallGuide_confirm).performClick();
        assertEquals("tel:025551234", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void locationOffOnTheConsentScreenOffersTheLocationSettings() throws Exception {
        storeCredentials();
        // Writing the current time under mainPopupReg, as launchLink does, keeps the main popup
        // from opening over the search screens.
        app.click.PreferenceStore.put("mainPopupReg", System.currentTimeMillis());
        MainActivity activity = launch(new ArrayList<>());
        navController(activity).navigate(R.id.action_main_to_search);
        navController(activity).navigate(R.id.action_search_to_consentLocationInfo);
        settle(300);
        ConsentLocationInfoFragment consent = (ConsentLocationInfoFragment) top(activity);
        // Play services, the host of the location callback, says that the device's location is off
        LocationAvailability off = LocationAvailability.zza.isLocationAvailable() ? LocationAvailability.zzb : LocationAvailability.zza;
        // The fragment's callback is called directly, as Play services would call it.
        consent.locationCallback.onLocationAvailability(off);
        settle(300);
        // The settings dialog is shown from the consent fragment's child manager, so the search
        // starts there rather than at the activity.
        SettingLocationInfoDialog dialog = find(consent.getChildFragmentManager(), SettingLocationInfoDialog.class);
        dialog.requireDialog().findViewById(R.id.mtb_ok).performClick();
        // OK opens the system location settings and also dismisses the dialog, which is no longer
        // added after a short settle.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        settle(100);
        assertFalse(dialog.isAdded());
    }
}
