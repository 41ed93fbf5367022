/*
 * Main menu screen. It fills the included menu rows with an icon, a title and a subtitle, and each
 * row opens its own section. Lesson, grammar and idiom rows are filled and made visible only when
 * the flavor is not En. A native ad starts loading in onCreate with this activity as its listener,
 * and onAdLoaded renders it into adsView. Back is replaced by a dialog that offers to rate the app
 * or to exit.
 */
package com.zallero.vn.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.telbevan.AdsId;
import com.zallero.vn.R;
import com.zallero.vn.utils.Common;

public class HomeActivity extends CommonActivity implements AdListener {
    private NativeAd nativeAd;
    @BindView(R.id.home_ads_view)
    LinearLayout adsView;
    /**
     * One attributes object is reused, and reloadAdContainer sets its colours before each render.
     */
    private NativeAdViewAttributes adViewAttributes = new NativeAdViewAttributes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setInfoItem(R.id.home_phrase, R.drawable.c_1, R.string.phrase, R.string.phrase_sub);
        if (!Common.isFlavorEn()) {
            setInfoItem(R.id.home_lesson, R.drawable.lesson, R.string.lesson, R.string.lesson_sub);
            setInfoItem(R.id.home_grammar, R.drawable.grammar, R.string.grammar, R.string.grammar_sub);
            setInfoItem(R.id.home_idiom, R.drawable.idiom, R.string.idiom, R.string.idiom_sub);
        }
        setInfoItem(R.id.home_test, R.drawable.test, R.string.test, R.string.test_sub);
        createAndLoadNativeAd();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back only ever shows this dialog. The positive
        // button opens the store page and the negative button exits.
        Common.dialogConfirmYesNo(context, "", getString(R.string.rate_msg), getString(R.string.rate), getString(R.string.exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The market scheme needs a store app to handle it. If none is installed,
                // startActivity throws ActivityNotFoundException and the catch falls back to the
                // web URL for the same package.
                final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // The store page opens as a separate document in its own task and keeps no
                // history, so it is not stacked onto this app's back stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
                // After finish, System.exit(0) ends the whole process instead of only leaving this
                // screen.
                System.exit(0);
            }
        });
    }

    /**
     * resToInc is the id of an included row. The children are looked up inside that row, so the
     * same child ids can repeat across rows and still resolve to the right one.
     */
    private void setInfoItem(int resToInc, int img, int title, int sub) {
        View v = findViewById(resToInc);
        v.setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.item_home_title)).setText(title);
        ((TextView) v.findViewById(R.id.item_home_sub)).setText(sub);
        ((ImageView) v.findViewById(R.id.item_home_img)).setImageResource(img);
    }

    @OnClick({R.id.home_phrase, R.id.home_lesson, R.id.home_grammar, R.id.home_idiom, R.id.home_test})
    public void onClick(View view) {
        // Lesson, grammar and idiom all open LessonActivity and differ only in the string resource
        // id sent under KEY_TYPE_OPTION.
        switch (view.getId()) {
            case R.id.home_phrase:
                Intent intent = new Intent(context, CategoryActivity.class);
                startActivity(intent);
                break;
            case R.id.home_test:
                Intent testIntent = new Intent(context, TestLevelActivity.class);
                startActivity(testIntent);
                break;
            case R.id.home_lesson:
                Intent lessonIntent = new Intent(context, LessonActivity.class);
                lessonIntent.putExtra(LessonActivity.KEY_TYPE_OPTION, R.string.lesson);
                startActivity(lessonIntent);
                break;
            case R.id.home_grammar:
                Intent grammarIntent = new Intent(context, LessonActivity.class);
                grammarIntent.putExtra(LessonActivity.KEY_TYPE_OPTION, R.string.grammar);
                startActivity(grammarIntent);
                break;
            case R.id.home_idiom:
                Intent idiomIntent = new Intent(context, LessonActivity.class);
                idiomIntent.putExtra(LessonActivity.KEY_TYPE_OPTION, R.string.idiom);
                startActivity(idiomIntent);
                break;
        }

    }

    protected void createAndLoadNativeAd() {
        nativeAd = new NativeAd(context, AdsId.FB_NATIVE_CATEGORY);
        nativeAd.setAdListener(this);
        // Loading is asynchronous, and the result comes back through onAdLoaded or onError on this
        // activity.
        nativeAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // nativeAd is assigned in onCreate, so it is set by the time a normally created activity
        // is destroyed.
        nativeAd.destroy();
        super.onDestroy();
    }

    private void reloadAdContainer() {
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            // Clearing first keeps repeated loads from stacking several ad views.
            adsView.removeAllViews();
            // A colour int of 0 is fully transparent, so the ad shows over the screen's own
            // background.
            adViewAttributes.setBackgroundColor(0);
            adViewAttributes.setTitleTextColor(Color.WHITE);
            adViewAttributes.setDescriptionTextColor(ContextCompat.getColor(context, R.color.color_item_home_sub));
            adViewAttributes.setButtonBorderColor(Color.WHITE);
            adViewAttributes.setButtonTextColor(Color.WHITE);

            // The En flavor gets the 300-high layout and a centred parent, while the other flavors
            // get the 100-high strip.
            NativeAdView.Type type = NativeAdView.Type.HEIGHT_100;
            if (Common.isFlavorEn()) {
                type = NativeAdView.Type.HEIGHT_300;
                ((LinearLayout) adsView.getParent()).setGravity(Gravity.CENTER);
            }
            View adView = NativeAdView.render(this, nativeAd, type, adViewAttributes);
            adsView.addView(adView, 0);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks from any ad object other than the current one.
        if (nativeAd != null && nativeAd == ad) {
            reloadAdContainer();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }
}
