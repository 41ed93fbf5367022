/*
 * Robolectric tests of the home screen. Each of the five entries must be visible, carry its title
 * and start its own screen. The ad stub's placeholder must fill the ad slot. Back must offer a
 * dialog whose positive button opens the store listing.
 */
package com.zallero.vn.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallero.vn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void entriesOpenTheirScreensAndTheAdIsShown() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work that is already posted, such as the ad stub's onAdLoaded, before the ad slot
        // is read.
        Ui.idle();
        // The three arrays are parallel: index i pairs an entry with its title and the activity it
        // starts. Lesson, grammar and idiom all open LessonActivity.
        int[] entries = {R.id.home_phrase, R.id.home_lesson, R.id.home_grammar, R.id.home_idiom, R.id.home_test};
        int[] titles = {R.string.phrase, R.string.lesson, R.string.grammar, R.string.idiom, R.string.test};
        Class<?>[] screens = {CategoryActivity.class, LessonActivity.class, LessonActivity.class, LessonActivity.class, TestLevelActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = home.findViewById(entries[i]);
            assertEquals(View.VISIBLE, entry.getVisibility());
            assertEquals(home.getString(titles[i]), Ui.text(entry, R.id.item_home_title));
            Ui.click(entry);
            // getNextStartedActivity pops the intent, so each pass sees only the activity that its
            // own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        LinearLayout ads = (LinearLayout) home.findViewById(R.id.home_ads_view);
        // The NativeAdView stub renders a TextView reading "Ad", and home puts it first in the
        // slot.
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
    }

    @Test
    public void backOffersToRateInTheStore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the positive button run before the started intent is read.
        Ui.idle();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store link is built from the app's package name.
        assertEquals("market://details?id=com.zallero.vn", market.getDataString());
    }
}
