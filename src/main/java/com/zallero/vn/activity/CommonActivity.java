package com.zallero.vn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zallero.vn.R;

/**
 * Base of every screen: keeps the activity as context, binds the views of the content it sets and
 * loads the interstitial ad.
 */
public class CommonActivity extends AppCompatActivity {
    protected Activity context;
    protected InterstitialAd interstitialAdFB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the ad code and subclasses can pass the activity wherever a Context is needed.
        context = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every subclass gets its annotated views filled as soon as it sets a layout, before any
        // later line of its onCreate uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null when no ad was requested on this screen.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        // The ad is released before the activity finishes tearing down.
        super.onDestroy();
    }

    /**
     * Loads the interstitial of the given placement and shows it as soon as it has loaded.
     */
    public void initAdsmob(String id) {
        loadInterstitialAdFB(id, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Reached only after a successful load. On error nothing is shown.
                interstitialAdFB.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    public void loadInterstitialAdFB(String id, InterstitialAdListener listener) {
        // context is set in onCreate, so call this only after super.onCreate has run.
        interstitialAdFB = new InterstitialAd(context, id);
        interstitialAdFB.setAdListener(listener);
        interstitialAdFB.loadAd();
    }

    /**
     * Sets the layout's toolbar as action bar with the given title and a back arrow.
     */
    protected void setupToolbar(CharSequence title) {
        // The layout must hold a Toolbar with id toolbar, or setTitle throws on null.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
