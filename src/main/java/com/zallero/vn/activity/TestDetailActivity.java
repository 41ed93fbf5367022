/*
 * Runs a timed multiple-choice test over Test items passed in the Intent, then shows a score
 * dialog and an optional read-only review. reset() rewinds pos and calls next(). next() records
 * the answer to the question just left through checkResult() and getAns(). It then loads the
 * question at pos into the four radio buttons or, past the end, opens the result dialog. One
 * CountDownTimer serves every question: next() cancels and restarts it, and its onFinish() calls
 * next(). In review mode answers are locked, the timer stays off, and the chosen and correct
 * answers are marked.
 */
package com.zallero.vn.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.zallero.vn.R;
import com.zallero.vn.greendao.entity.Test;
import com.zallero.vn.utils.Common;
import com.zallero.vn.utils.PreferenceUtil;

import java.util.List;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class TestDetailActivity extends CommonActivity {

    public static final String KEY_LIST = "KEY_LIST";
    public static final String KEY_NAME = "KEY_NAME";
    @BindView(R.id.test_detail_question_txt)
    TextView questionTxt;
    @BindView(R.id.test_detail_ans1)
    RadioButton ansTxt1;
    @BindView(R.id.test_detail_ans2)
    RadioButton ansTxt2;
    @BindView(R.id.test_detail_ans3)
    RadioButton ansTxt3;
    @BindView(R.id.test_detail_ans4)
    RadioButton ansTxt4;

    @BindView(R.id.test_detail_rad_group)
    RadioGroup radioGroup;

    @BindView(R.id.test_detail_num_correct_txt)
    TextView numCorrectTxt;

    @BindView(R.id.test_detail_num_txt)
    TextView numTxt;

    @BindView(R.id.toolbar_time_txt)
    TextView timeTxt;

    @BindView(R.id.toolbar_time_progress)
    CircularSeekBar seekBar;

    /**
     * Result dialog built by showDialogResult(). It is kept as a field so the interstitial's
     * dismiss callback can close it before entering review.
     */
    Dialog dialog;

    /**
     * Index of the next question to load. While a question is shown it is the one at pos - 1,
     * which is why checkResult() reads list.get(pos - 1).
     */
    int pos = 0;
    /**
     * Running count of correct answers shown in numCorrectTxt. Only checkResult() raises it, and
     * it does nothing in review mode, so reviewing does not count answers twice.
     */
    int countCorrect;
    /**
     * Set by onAdClicked. Review is unlocked only if the user clicked the interstitial before
     * dismissing it.
     */
    boolean isClickedAds = false;
    /**
     * True once review mode starts. It makes the radio buttons ignore touches, keeps the timer
     * stopped and turns off answer recording.
     */
    boolean isSeeResult = false;
    List<Test> list;
    /**
     * Created in reset() after its first next() call, then reused for every question.
     */
    CountDownTimer timer;
    final Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            next();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_detail);
        // Each item needs at least four entries in listAns, since next() reads indices 0 to 3.
        list = getIntent().getParcelableArrayListExtra(KEY_LIST);
        String name = getIntent().getStringExtra(KEY_NAME);
        initToolBar(name);
        reset();

        // Shown while a replacement interstitial loads after one is dismissed; onAdLoaded and
        // onError both dismiss it.
        final ProgressDialog progressDialog = Common.dialogProgress(context);

        loadInterstitialAdFB("YOUR_INTERSTITIAL_PLACEMENT_ID", new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Only a click on the ad during display unlocks review: the result dialog is
                // closed and setReview() replays the list read-only. The flag is then cleared and
                // a new ad requested, so the review button can offer another one later.
                if (isClickedAds) {
                    dialog.dismiss();
                    setReview();
                }

                isClickedAds = false;
                interstitialAdFB.loadAd();
                progressDialog.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progressDialog.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {
                isClickedAds = true;
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }


    private void initToolBar(String title) {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((View) timeTxt.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Advances the test one step: save the current answer, stop the countdown, then show list[pos]
     * or the result dialog. For a list of 10, the first call from reset() shows item 0 and the
     * counter reads 1/10. The eleventh call finds pos == 10 and opens the dialog.
     */
    private void next() {

        // Must run before pos changes, since checkResult() reads the question at pos - 1 while the
        // radio group still holds its selection.
        checkResult();

        // Cancelling here also stops the timer when the test ends or review starts, so onFinish()
        // cannot call next() again afterwards.
        if (timer != null) {
            timer.cancel();
        }

        if (pos >= list.size()) {
            showDialogResult();
        } else {
            Test test = list.get(pos);
            questionTxt.setText(test.getQuestion());
            ansTxt1.setText(test.listAns.get(0));
            ansTxt2.setText(test.listAns.get(1));
            ansTxt3.setText(test.listAns.get(2));
            ansTxt4.setText(test.listAns.get(3));

            radioGroup.clearCheck();
            for (int i = 0; i < radioGroup.getChildCount(); ++i) {
                RadioButton radio = (RadioButton) radioGroup.getChildAt(i);
                radio.setTextColor(Color.WHITE);
                // Returning true consumes the touch, so in review mode the buttons cannot be
                // re-selected; during the test, false lets the click through. isSeeResult is read
                // at touch time, not when the listener is set.
                radio.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return isSeeResult;
                    }
                });
            }

            if (isSeeResult) {
                ((View) timeTxt.getParent()).setVisibility(View.GONE);
                // userAns and getCorrect() hold answer numbers "1" to "4". getAnsWithNum() turns
                // them back into answer text, and indexOf on listAns gives the radio button at the
                // same position.
                String ans = getAnsWithNum(test, test.userAns);
                String ansCorrect = getAnsWithNum(test, test.getCorrect());

                if (!TextUtils.isEmpty(ans)) {
                    int posAns = test.listAns.indexOf(ans);
                    if (posAns != -1) {
                        ((RadioButton) radioGroup.getChildAt(posAns)).setChecked(true);
                    }
                }
                if (!TextUtils.isEmpty(ansCorrect)) {
                    int posAnsCorrect = test.listAns.indexOf(ansCorrect);
                    if (posAnsCorrect != -1) {
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(posAnsCorrect);
                        if (radioButton != null) {
                            // The correct answer gets yellow text while the user's answer is the
                            // checked button, so a right answer shows both marks on one button.
                            radioButton.setTextColor(ContextCompat.getColor(context, R.color.test_detail_yellow));
                        }
                    }
                }
            } else {

                // On the first call from reset() the timer is still null, so reset() starts it
                // itself once next() returns.
                if (timer != null) {
                    timer.start();
                }

                timeTxt.setText(String.valueOf(PreferenceUtil.getInt(context, PreferenceUtil.TIME, PreferenceUtil.TIME_DEFAULT)));
            }

            pos++;
            // pos has already been advanced, so it reads as a 1-based number, e.g. "3/10" while
            // item 2 is shown.
            numTxt.setText(pos + "/" + list.size());
        }

    }

    /**
     * Builds the non-cancelable score dialog and tallies each item. An empty or null userAns
     * counts as skipped, a match with getCorrect() as correct, and anything else as a mistake.
     */
    private void showDialogResult() {
        dialog = new Dialog(this, R.style.AppThemeDialogTestResult);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_bg_dialog_result));
        dialog.setContentView(R.layout.dialog_result_test);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();

        // The arc shows correct * 100 / list.size() with integer division, so 2 of 3 correct gives
        // 66.
        int correct = 0;
        int mistakes = 0;
        int skipped = 0;

        for (Test item : list) {
            if (TextUtils.isEmpty(item.userAns)) {
                skipped++;
            } else {
                if (item.userAns.equals(item.getCorrect())) {
                    correct++;
                } else {
                    mistakes++;
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.result_correct)).setText(String.valueOf(correct));
        ((TextView) dialog.findViewById(R.id.result_mistakes)).setText(String.valueOf(mistakes));
        ((TextView) dialog.findViewById(R.id.result_skipped)).setText(String.valueOf(skipped));
        ((ArcProgress) dialog.findViewById(R.id.result_arc_progress)).setProgress(correct * 100 / list.size());

        dialog.findViewById(R.id.result_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBackPressed();
            }
        });

        dialog.findViewById(R.id.result_review_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad ready, the user is told review needs the ad, and OK shows it; review
                // then starts from onInterstitialDismissed only if the ad was clicked. Without a
                // loaded ad, review starts at once.
                if (interstitialAdFB.isAdLoaded()) {
                    Common.dialogConfirmOk(context, 0, R.string.review_ads_required, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isClickedAds = false;
                            interstitialAdFB.show();
                        }
                    });
                } else {
                    dialog.dismiss();
                    setReview();
                }
            }
        });
    }

    /**
     * Returns the number of the checked answer as a string, or null when nothing is checked. The
     * button text is compared with answers 1 to 4 in order, and the number stays -1 if none match.
     * For an item whose id is 0 the number is lowered by one, so a match on answer 3 gives "2".
     */
    private String getAns(Test test) {
        int idChoose = radioGroup.getCheckedRadioButtonId();
        String ans;
        if (idChoose == -1) {
            ans = null;
        } else {
            String result = ((RadioButton) radioGroup.findViewById(idChoose)).getText().toString();
            int correct = -1;
            if (result.equals(test.getAnswer1())) {
                correct = 1;
            } else if (result.equals(test.getAnswer2())) {
                correct = 2;
            } else if (result.equals(test.getAnswer3())) {
                correct = 3;
            } else if (result.equals(test.getAnswer4())) {
                correct = 4;
            }

            if (test.id == 0) {
                correct--;
            }
            ans = String.valueOf(correct);
        }

        return ans;
    }

    /**
     * Maps "1" to "4" to the text of answers 1 to 4; null, empty or any other string gives null.
     */
    public String getAnsWithNum(Test test, String num) {
        String s = null;
        if (!TextUtils.isEmpty(num)) {
            if (num.equals("1")) {
                s = test.getAnswer1();
            } else if (num.equals("2")) {
                s = test.getAnswer2();
            } else if (num.equals("3")) {
                s = test.getAnswer3();
            } else if (num.equals("4")) {
                s = test.getAnswer4();
            }
        }

        return s;
    }

    /**
     * Saves the answer to the question just left and raises the correct count on a match. It does
     * nothing on the first call (pos 0, nothing shown yet) and in review mode, so saved answers
     * are not overwritten.
     */
    private void checkResult() {
        if (pos > 0 && !isSeeResult) {
            Test test = list.get(pos - 1);
            test.userAns = getAns(test);
            if (!TextUtils.isEmpty(test.userAns) && test.userAns.equals(test.getCorrect())) {
                countCorrect++;
                numCorrectTxt.setText(String.valueOf(countCorrect));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.test_detail_next_btn)
    public void onClick(View v) {
        next();
    }

    /**
     * isSeeResult must be set before reset(), so next() locks the buttons and reset() does not
     * start the timer.
     */
    private void setReview() {
        isSeeResult = true;
        reset();
    }

    private void reset() {
        pos = 0;
        next();

        if (timer == null) {
            // Counts down TIME seconds (read from PreferenceUtil) in 10 ms ticks.
            timer = new CountDownTimer(PreferenceUtil.getInt(context, PreferenceUtil.TIME, PreferenceUtil.TIME_DEFAULT) * 1000, 10) {

                public void onTick(long millisUntilFinished) {
                    // Seconds left rounded up: with 4500 ms left, 4500 / 1000 + 1 shows 5.
                    String time = String.valueOf(millisUntilFinished / 1000 + 1);
                    // Percentage of time remaining, since dividing by TIME * 10 equals millis *
                    // 100 / (TIME * 1000). With TIME 30 and 15000 ms left, 15000 / 300 gives 50.
                    int percent = (int) (millisUntilFinished / (PreferenceUtil.getInt(context, PreferenceUtil.TIME, PreferenceUtil.TIME_DEFAULT) * 10));
                    Log.e("time", "con lai :" + time + ": %=" + percent);
                    seekBar.setProgress(percent);
                    timeTxt.setText(time);
                }

                public void onFinish() {
                    // Running out of time advances like the next button, saving whatever is
                    // selected, or null if nothing is.
                    next();
                }
            };
        }
        if (!isSeeResult) {
            timer.start();
        }
    }
}
