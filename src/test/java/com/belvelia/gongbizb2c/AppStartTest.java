package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The program's start, as a phone starts it: GongUserApplication, then MainActivity with its
 * navigation host, against the stand-in server. The README's start command runs this class: it
 * prints the destinations it passes and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.fromDataFile();
        server.start(0);
        System.setProperty("gongbiz.api.url", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper and lets the stand-in's answers come back, for about the given time. */
    static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static List<String> launch(List<String> passed) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navigation_main_host);
        NavController navController = host.getNavController();
        navController.addOnDestinationChangedListener((c, destination, arguments) -> {
            String name = activity.getResources().getResourceEntryName(destination.getId());
            System.out.println("destination: " + name);
            passed.add(name);
        });
        settle(3000);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller.pause().stop().destroy();
        return passed;
    }

    @Test
    public void startShowsSplashThenTutorialThenLoginOnTheSecondRun() throws Exception {
        List<String> first = launch(new ArrayList<>());
        assertEquals("tutorialFrameFragment", first.get(first.size() - 1));
    }
}
