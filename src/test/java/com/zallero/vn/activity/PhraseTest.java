/*
 * Robolectric tests of the phrase screens: the category grid, a category's phrase list, favourites
 * and search. All of them read the database that setUp copies from assets before each test. The
 * grid's first two cells, Search and Favorite, come ahead of the database categories. A list
 * screen is opened with a Category extra whose id picks the rows, and id 100 gives the favourite
 * list.
 */
package com.zallero.vn.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zallero.vn.R;
import com.zallero.vn.greendao.entity.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhraseTest {

    @Before
    public void setUp() {
        Ui.copyDatabase();
    }

    @Test
    public void gridHoldsSearchFavoriteThenCategoriesAndOpensThem() throws Exception {
        CategoryActivity grid = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        String[] names = {"Search", "Favorite", "Greetings", "Shopping", "Travel"};
        for (int i = 0; i < names.length; i++) {
            // Ui.row lays the grid out at a fixed size so that the first five cells get view
            // holders.
            assertEquals(names[i], Ui.text(Ui.row(grid, R.id.category_rv, i), R.id.item_category_txt));
        }
        Ui.click(Ui.row(grid, R.id.category_rv, 0).findViewById(R.id.item_click));
        assertEquals(SearchActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        // Cell 3 is Shopping, the second database category after the two fixed cells.
        Ui.click(Ui.row(grid, R.id.category_rv, 3).findViewById(R.id.item_click));
        ListDetailActivity shopping = Ui.follow(grid);
        assertEquals("いくらですか", Ui.text(Ui.row(shopping, R.id.list_detail_rv, 0), R.id.item_phrase_text));
    }

    @Test
    public void favouriteMarkedInACategoryIsListedUnderFavorite() {
        ListDetailActivity greetings = open(1L);
        assertEquals(3, count(greetings));
        View first = Ui.row(greetings, R.id.list_detail_rv, 0);
        assertEquals("Good morning", Ui.text(first, R.id.item_phrase_meaning));
        // The favourite mark outlives the screen: each later list for id 100 is a fresh activity.
        // It first shows the marked phrase, then nothing once the mark is removed.
        Ui.click(first.findViewById(R.id.item_phrase_favorite));
        ListDetailActivity favorites = open(100L);
        assertEquals(1, count(favorites));
        View favorite = Ui.row(favorites, R.id.list_detail_rv, 0);
        assertEquals("おはようございます", Ui.text(favorite, R.id.item_phrase_text));
        Ui.click(favorite.findViewById(R.id.item_phrase_favorite));
        assertEquals(0, count(open(100L)));
    }

    @Test
    public void searchListsPhrasesHoldingTheTypedWord() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.editText.setText("ticket");
        // Search runs on the right button, not while typing. It matches an English meaning
        // ("ticket") and Japanese text ("駅").
        Ui.click(search.rightBtn);
        assertEquals("切符を一枚ください", Ui.text(Ui.row(search, R.id.search_rv, 0), R.id.item_phrase_text));
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());
        search.editText.setText("駅");
        Ui.click(search.rightBtn);
        assertEquals("Where is the station?", Ui.text(Ui.row(search, R.id.search_rv, 0), R.id.item_phrase_meaning));
        search.editText.setText("umbrella");
        Ui.click(search.rightBtn);
        // A word found in no phrase leaves an empty adapter, not a null one.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());
    }

    private static ListDetailActivity open(long categoryId) {
        Intent intent = new Intent()
                .putExtra(CategoryActivity.KEY_CATEGORY_ID, new Category(categoryId, "", ""));
        return Robolectric.buildActivity(ListDetailActivity.class, intent).setup().get();
    }

    private static int count(ListDetailActivity list) {
        return ((RecyclerView) list.findViewById(R.id.list_detail_rv)).getAdapter().getItemCount();
    }
}
