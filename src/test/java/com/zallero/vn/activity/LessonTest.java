/*
 * Checks that the lesson, grammar and idiom entries of home each open LessonActivity with their
 * own toolbar title and with a page holding one known line. The three arrays are parallel by
 * index.
 */
package com.zallero.vn.activity;

import android.support.v7.widget.Toolbar;

import com.zallero.vn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Test
    public void eachOptionShowsItsOwnPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] entries = {R.id.home_lesson, R.id.home_grammar, R.id.home_idiom};
        int[] titles = {R.string.lesson, R.string.grammar, R.string.idiom};
        String[] lines = {"こんにちは (konnichiwa) - Hello", "わたしはがくせいです。", "猿も木から落ちる"};
        for (int i = 0; i < entries.length; i++) {
            Ui.click(home.findViewById(entries[i]));
            // follow builds the activity that home started last, so each pass gets the page its
            // own click opened.
            LessonActivity page = Ui.follow(home);
            assertEquals(home.getString(titles[i]), ((Toolbar) page.findViewById(R.id.toolbar)).getTitle());
            // contains rather than equals, because only one line of each page is checked.
            assertTrue(Ui.text(page.getWindow().getDecorView(), R.id.lesson_content_txt).contains(lines[i]));
        }
    }
}
