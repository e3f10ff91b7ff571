package com.belvelia.gongbizb2c;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.ui.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import standin.StandInServer;

/**
 * Starts the app as a phone does (GongUserApplication, then MainActivity with its navigation host)
 * against one stand-in server per sandbox: the app's Retrofit keeps the address it first reads.
 */
public abstract class AppHarness {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.fromDataFile();
            server.start(0);
        }
        // every test points the settings at its sandbox's stand-in: classes of another Robolectric
        // configuration run in another sandbox, with their own app and stand-in
        System.setProperty("gongbiz.api.url", server.baseUrl());
        System.setProperty("gongbiz.store.url", server.baseUrl() + "store/apps/details?id=com.belvelia.gongbizb2c");
        System.setProperty("gongbiz.chat.url", server.baseUrl().replaceFirst("^http", "ws") + "ws/chat");
    }

    /** Runs the main looper and lets the stand-in's answers come back, the clock keeping pace with real time. */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Starts MainActivity, prints each destination it passes, and screenshots where it ends. */
    public static MainActivity launch(List<String> passed) throws Exception {
        return launch(passed, null);
    }

    public static MainActivity launch(List<String> passed, Intent intent) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        navController(activity).addOnDestinationChangedListener((c, destination, arguments) -> {
            String name = activity.getResources().getResourceEntryName(destination.getId());
            System.out.println("destination: " + name);
            passed.add(name);
        });
        settle(3000);
        screenshot(activity);
        return activity;
    }

    public static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_main_host);
    }

    public static NavController navController(MainActivity activity) {
        return host(activity).getNavController();
    }

    /** The screen or dialog on top of the navigation host. */
    public static Fragment top(MainActivity activity) {
        List<Fragment> fragments = host(activity).getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** The root view of the dialog on top of the navigation host. */
    public static View dialogView(MainActivity activity) {
        return ((DialogFragment) top(activity)).requireDialog().getWindow().getDecorView();
    }

    public static void screenshot(MainActivity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static String last(List<String> passed) {
        return passed.get(passed.size() - 1);
    }

    /** What a login leaves in the preferences, for the seeded user of the stand-in. */
    public static void storeCredentials() {
        app.click.PreferenceStore.preferences.edit()
                .putBoolean("isSigned", true)
                .putString("userId", "01012345678")
                .putString("password", "test1234!")
                .apply();
    }
}
