/*
 * Robolectric tests of the JLPT flow: the level screen, its list of tests, and the timed quiz with
 * its result dialog and ad-gated review. N1 questions come from the database and N4 kanji from an
 * asset file, so each test copies the database first. The helpers act for the user. quiz() opens
 * the first test of the N5 kanji asset. answer() picks an option, or none, and presses next.
 * watchAd() goes from the result's review button through a confirm dialog to the interstitial
 * stub, which dismisses itself 3 s after it is shown.
 */
package com.zallero.vn.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.ads.InterstitialAdListener;
import com.zallero.vn.R;
import com.zallero.vn.greendao.entity.Test;
import com.zallero.vn.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JlptTest {
    private TestLevelActivity levels;

    @Before
    public void setUp() {
        // The level screen reads through the greenDAO session, which opens the file without
        // creating it, so the copy must come before the activity is built.
        Ui.copyDatabase();
        levels = Robolectric.buildActivity(TestLevelActivity.class).setup().get();
    }

    @org.junit.Test
    public void n1ListsDatabaseQuestionsAndN4KanjiListsItsFile() throws Exception {
        Ui.click(levels.findViewById(R.id.test_level_n1));
        // open() taps a list row and returns the intent it started; the questions travel in it as
        // a parcelable list.
        List<Test> n1 = open(Ui.follow(levels), 0).getParcelableArrayListExtra(TestDetailActivity.KEY_LIST);
        assertEquals(12, n1.size());
        for (Test test : n1) {
            assertEquals("1", test.level);
        }
        Ui.click(levels.findViewById(R.id.test_level_n4));
        // Picking N4 shows a popup of kinds, and choose() taps Kanji in that popup's own window.
        choose(R.string.kanji);
        List<Test> kanji = open(Ui.follow(levels), 0).getParcelableArrayListExtra(TestDetailActivity.KEY_LIST);
        assertEquals(3, kanji.size());
        assertEquals("How is 会議 read?", kanji.get(0).getQuestion());
    }

    @org.junit.Test
    public void settingsAreSavedAndSplitTheList() throws Exception {
        shadowOf(levels).clickMenuItem(R.id.action_setting);
        Dialog setting = ShadowDialog.getLatestDialog();
        ((Spinner) setting.findViewById(R.id.setting_num_question_spn)).setSelection(0);
        ((Spinner) setting.findViewById(R.id.setting_time_spn)).setSelection(0);
        Ui.click(setting.findViewById(R.id.setting_save_btn));
        assertFalse(setting.isShowing());
        // Spinner position 0 is expected to map to 10 questions and a time of 5.
        assertEquals(10, PreferenceUtil.getInt(levels, PreferenceUtil.NUM_QUESTION));
        assertEquals(5, PreferenceUtil.getInt(levels, PreferenceUtil.TIME));

        Ui.click(levels.findViewById(R.id.test_level_n1));
        ListTestActivity list = Ui.follow(levels);
        // With 10 questions per test, the 12 N1 questions split into rows of 10 and 2. Row 1,
        // named "Test 2", holds the last 2.
        assertEquals("Test 2", ((TextView) Ui.row(list, R.id.list_test_rv, 1)).getText().toString());
        Intent second = open(list, 1);
        assertEquals(2, second.getParcelableArrayListExtra(TestDetailActivity.KEY_LIST).size());
        assertEquals("Test 2", second.getStringExtra(TestDetailActivity.KEY_NAME));
    }

    @org.junit.Test
    public void quizScoresAnswersAndMovesOnWhenTimeRunsOut() throws Exception {
        TestDetailActivity quiz = quiz();
        answer(quiz, R.id.test_detail_ans1);
        // Option 1 is right on question 1, so the correct count becomes 1.
        assertEquals("1", Ui.text(quiz.getWindow().getDecorView(), R.id.test_detail_num_correct_txt));
        answer(quiz, R.id.test_detail_ans1);
        assertEquals("3/3", Ui.text(quiz.getWindow().getDecorView(), R.id.test_detail_num_txt));
        // 21 s of looper time runs the countdown out on question 3, which was left unanswered. The
        // result is 1 correct, 1 wrong (option 1 on question 2) and 1 skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("1", Ui.text(result.getWindow().getDecorView(), R.id.result_correct));
        assertEquals("1", Ui.text(result.getWindow().getDecorView(), R.id.result_mistakes));
        assertEquals("1", Ui.text(result.getWindow().getDecorView(), R.id.result_skipped));
    }

    @org.junit.Test
    public void reviewOpensAfterTheAdIsClickedAndLocksTheAnswers() throws Exception {
        TestDetailActivity quiz = quiz();
        answer(quiz, R.id.test_detail_ans1);
        answer(quiz, R.id.test_detail_ans3);
        // 0 presses next without choosing, so question 3 ends skipped and the result dialog opens.
        answer(quiz, 0);
        Dialog result = ShadowDialog.getLatestDialog();

        // Without an ad click the stub's dismiss after 3 s leaves the result open; only a click
        // opens review.
        watchAd(quiz, result, false);
        assertTrue(result.isShowing());
        watchAd(quiz, result, true);
        assertFalse(result.isShowing());

        // In review the timer's row is hidden.
        assertEquals(View.GONE, ((View) quiz.timeTxt.getParent()).getVisibility());
        assertTrue(quiz.ansTxt1.isChecked());
        // A real touch, down then up at (1,1) inside option 2. Option 1 stays checked, so review
        // answers are locked.
        quiz.ansTxt2.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        quiz.ansTxt2.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(quiz.ansTxt1.isChecked());
        // Next moves to question 2, whose saved answer, option 3, shows as checked.
        answer(quiz, 0);
        assertTrue(quiz.ansTxt3.isChecked());
    }

    @org.junit.Test
    public void countdownStopsAtTheResultInReviewAndWhenTheQuizIsLeft() throws Exception {
        TestDetailActivity quiz = quiz();
        answer(quiz, R.id.test_detail_ans1);
        answer(quiz, R.id.test_detail_ans2);
        answer(quiz, R.id.test_detail_ans3);
        Dialog result = ShadowDialog.getLatestDialog();
        // The quiz already ended, so the timer must not run on: the count stays 3 and no new
        // dialog replaces the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // Options 1, 2 and 3 score 3 correct; this matches the earlier test, where option 1 on
        // question 2 was wrong.
        assertEquals("3", Ui.text(quiz.getWindow().getDecorView(), R.id.test_detail_num_correct_txt));
        assertSame(result, ShadowDialog.getLatestDialog());

        watchAd(quiz, result, true);
        // In review the counter stays on 1/3, so the countdown does not advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("1/3", Ui.text(quiz.getWindow().getDecorView(), R.id.test_detail_num_txt));

        // A second quiz is built from the same intent, then left through back and a full pause,
        // stop and destroy, which the test drives by hand.
        ActivityController<TestDetailActivity> left = Robolectric.buildActivity(TestDetailActivity.class, quiz.getIntent()).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("1/3", Ui.text(left.get().getWindow().getDecorView(), R.id.test_detail_num_txt));
    }

    @org.junit.Test
    public void questionsKeepTheirAnswersThroughTheIntentParcel() {
        Test test = new Test(7L, "q", "a", "b", "c", "d", "3", null, null, "kanji", "1");
        test.userAns = "2";
        Parcel parcel = Parcel.obtain();
        test.writeToParcel(parcel, 0);
        // The parcel must be rewound, or reading would start where writing ended.
        parcel.setDataPosition(0);
        // The copy must keep both the constructor values and userAns, which was set afterwards.
        Test copy = Test.CREATOR.createFromParcel(parcel);
        assertEquals(Long.valueOf(7), copy.id);
        assertEquals(Arrays.asList("a", "b", "c", "d"), copy.listAns);
        assertEquals("c", copy.getAnswer3());
        assertEquals("3", copy.getCorrect());
        assertEquals("2", copy.userAns);
        assertEquals("1", copy.level);
    }

    private void watchAd(TestDetailActivity quiz, Dialog result, boolean clickIt) {
        // Lets the stub's posted onAdLoaded run, so the interstitial is loaded before review is
        // pressed.
        Ui.idle();
        Ui.click(result.findViewById(R.id.result_review_btn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        if (clickIt) {
            // The interstitial stub keeps its listener private and never clicks itself, so the
            // test reads the field by reflection and reports the click.
            InterstitialAdListener listener = ReflectionHelpers.getField(quiz.interstitialAdFB, "listener");
            listener.onAdClicked(quiz.interstitialAdFB);
        }
        // 3 s covers the stub's delayed dismiss, after which the quiz either opens review or keeps
        // the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private TestDetailActivity quiz() throws Exception {
        // The list screen is built straight from an intent for the N5 kanji asset, without going
        // through the level screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListTestActivity.class)
                .putExtra(ListTestActivity.KEY_TYPE_LEVEL, R.string.jlpt_n5)
                .putExtra(ListTestActivity.KEY_NAME_ASSETS, "n5_kanji.json");
        ListTestActivity list = Robolectric.buildActivity(ListTestActivity.class, intent).setup().get();
        Ui.click(Ui.row(list, R.id.list_test_rv, 0));
        return Ui.follow(list);
    }

    private static void answer(TestDetailActivity quiz, int choice) {
        // 0 means skip: no option is chosen and only next is pressed.
        if (choice != 0) {
            quiz.findViewById(choice).performClick();
        }
        Ui.click(quiz.findViewById(R.id.test_detail_next_btn));
    }

    private static Intent open(ListTestActivity list, int row) {
        Ui.click(Ui.row(list, R.id.list_test_rv, row));
        return shadowOf(list).getNextStartedActivity();
    }

    private void choose(int item) {
        // The popup lives in its own window, so it is the newest root registered with
        // WindowManagerGlobal, not a view of the activity.
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        View popup = WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]);
        ListView menu = Ui.shown(popup, ListView.class).get(0);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(levels.getString(item))) {
                menu.performItemClick(null, i, 0);
            }
        }
        Ui.idle();
    }
}
