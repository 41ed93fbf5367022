/*
 * Picks a text asset from the string resource id passed as an int extra and shows it under a
 * toolbar titled with that same string. It then starts loading the lesson interstitial, which
 * CommonActivity shows once it has loaded.
 */
package com.zallero.vn.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.telbevan.AdsId;
import com.zallero.vn.R;
import com.zallero.vn.utils.Common;

/**
 * One scrolling page of lesson, grammar or idiom content, chosen by the string id in
 * KEY_TYPE_OPTION and read from assets.
 */
public class LessonActivity extends CommonActivity {
    public static final String KEY_TYPE_OPTION = "KEY_TYPE_OPTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setupToolbar and findViewById, because both look up views of this
        // layout.
        setContentView(R.layout.activity_lesson);
        // With no extra, option is R.string.lesson, so the default branch loads lesson.txt and the
        // title reads that string.
        int option = getIntent().getIntExtra(KEY_TYPE_OPTION, R.string.lesson);
        String asset;
        // Every id other than grammar or idiom, lesson included, falls to lesson.txt.
        switch (option) {
            case R.string.grammar:
                asset = "grammar.txt";
                break;
            case R.string.idiom:
                asset = "idiom.txt";
                break;
            default:
                asset = "lesson.txt";
        }
        setupToolbar(getString(option));
        ((TextView) findViewById(R.id.lesson_content_txt)).setText(Common.readFromAssets(context, asset));
        initAdsmob(AdsId.ADMOB_INTER_LESSON);
    }
}
