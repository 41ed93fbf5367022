/*
 * Finds the launcher activity through the package manager instead of naming it, and runs it until
 * it finishes. It then checks that the database file was copied, builds the home screen the
 * launcher started, and prints each visible text.
 */
package com.zallero.vn.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zallero.vn.utils.MasterDatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher activity copies the database and opens Home; Home's texts are printed,
 * which is what the README's start command shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherCopiesDatabaseThenOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the manifest's launch intent, so the test follows whichever
        // activity is marked as launcher.
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Up to 100 rounds. Each round sleeps 20 ms of real time, letting any background thread
        // progress, then advances the main looper by 100 ms. That gives the splash at most 2 s
        // real time and 10 s looper time to finish.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // If the splash never finished, the test fails here or in follow, which finds no started
        // intent.
        assertTrue(MasterDatabaseUtil.existDatabase(app));
        HomeActivity home = Ui.follow(splash);
        StringBuilder screen = new StringBuilder();
        // Only visible TextViews, in tree order, one per line.
        for (TextView text : Ui.shown(home.getWindow().getDecorView(), TextView.class)) {
            screen.append(text.getText()).append('\n');
        }
        System.out.print(screen);
        assertTrue(screen.toString().contains("Phrases"));
    }
}
