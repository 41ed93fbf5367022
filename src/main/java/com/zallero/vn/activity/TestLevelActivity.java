/*
 * Shows the JLPT level picker and a native ad. Levels N1 to N3 open ListTestActivity at once with
 * the level's string resource id. N4 and N5 first show a popup to pick kanji, vocabulary or
 * grammar, then also pass a matching asset file name. The native ad is requested in onCreate with
 * this activity as listener, rendered into adsView when onAdLoaded fires, and destroyed in
 * onDestroy. The toolbar's settings item opens DialogSetting.
 */
package com.zallero.vn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.zallero.vn.R;
import com.zallero.vn.dialog.DialogSetting;

public class TestLevelActivity extends CommonActivity implements AdListener {

    @BindView(R.id.level_ads_view)
    LinearLayout adsView;

    /**
     * Created in createAndLoadNativeAd(), which onCreate calls, so onDestroy() can destroy it.
     */
    private NativeAd nativeAd;
    /**
     * Styling reused on each render; reloadAdContainer() sets its colors before rendering.
     */
    private NativeAdViewAttributes adViewAttributes = new NativeAdViewAttributes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_level);
        initToolBar();
        createAndLoadNativeAd();
    }

    private void initToolBar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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
    }

    /**
     * For N1 to N3 only the level id is passed; this path gives ListTestActivity no asset name.
     */
    @OnClick({R.id.test_level_n1, R.id.test_level_n2, R.id.test_level_n3, R.id.test_level_n4, R.id.test_level_n5})
    public void onClick(View view) {
        Intent intent = new Intent(context, ListTestActivity.class);
        switch (view.getId()) {
            case R.id.test_level_n1:
                intent.putExtra(ListTestActivity.KEY_TYPE_LEVEL, R.string.jlpt_n1);
                startActivity(intent);
                break;
            case R.id.test_level_n2:
                intent.putExtra(ListTestActivity.KEY_TYPE_LEVEL, R.string.jlpt_n2);
                startActivity(intent);
                break;
            case R.id.test_level_n3:
                intent.putExtra(ListTestActivity.KEY_TYPE_LEVEL, R.string.jlpt_n3);
                startActivity(intent);
                break;
            case R.id.test_level_n4:
                showPopup(view);
                break;
            case R.id.test_level_n5:
                showPopup(view);
                break;
        }
    }

    /**
     * Anchors the popup to the tapped level button. The listener reads v.getId() to pick the level
     * and the item id to pick the file, e.g. N5 plus grammar gives "n5_grammar.json". An unmatched
     * item leaves the name empty.
     */
    public void showPopup(final View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_test, popup.getMenu());

        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(context, ListTestActivity.class);
                String name = "";
                switch (v.getId()) {
                    case R.id.test_level_n4:
                        intent.putExtra(ListTestActivity.KEY_TYPE_LEVEL, R.string.jlpt_n4);
                        switch (item.getItemId()) {
                            case R.id.action_kanji:
                                name = "n4_kanji.json";
                                break;
                            case R.id.action_vocabulary:
                                name = "n4_vocab.json";
                                break;
                            case R.id.action_grammar:
                                name = "n4_grammar.json";
                                break;
                        }
                        break;
                    case R.id.test_level_n5:
                        intent.putExtra(ListTestActivity.KEY_TYPE_LEVEL, R.string.jlpt_n5);
                        switch (item.getItemId()) {
                            case R.id.action_kanji:
                                name = "n5_kanji.json";
                                break;
                            case R.id.action_vocabulary:
                                name = "n5_vocab.json";
                                break;
                            case R.id.action_grammar:
                                name = "n5_grammar.json";
                                break;
                        }
                        break;
                }

                intent.putExtra(ListTestActivity.KEY_NAME_ASSETS, name);
                startActivity(intent);
                // Returning false reports the click as not consumed; the activity has already been
                // started either way.
                return false;
            }
        });
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_setting:
                new DialogSetting(context).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void createAndLoadNativeAd() {
        // Create a native ad request
        nativeAd = new NativeAd(context, "YOUR_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(this);
        // Load the native ad
        nativeAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Renders the loaded ad into adsView, replacing anything already there. It returns early until
     * an ad has loaded, so calling it too soon changes nothing.
     */
    private void reloadAdContainer() {
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            return;
        }

        adsView.removeAllViews();

        // colors
        adViewAttributes.setBackgroundColor(Color.RED);
        adViewAttributes.setTitleTextColor(Color.WHITE);
        adViewAttributes.setDescriptionTextColor(ContextCompat.getColor(context, R.color.color_item_home_sub));
        adViewAttributes.setButtonBorderColor(Color.WHITE);
        adViewAttributes.setButtonTextColor(Color.WHITE);

        // Fixed 300-high template; the parent layout is centered both ways so the ad sits in the
        // middle of its space.
        NativeAdView.Type nativeAdViewType = NativeAdView.Type.HEIGHT_300;

        ((LinearLayout) adsView.getParent()).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Add the Native Ad View to your ad container.
        View nativeAdView = NativeAdView.render(this, nativeAd, nativeAdViewType, adViewAttributes);
        adsView.addView(nativeAdView, 0);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the current nativeAd.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Render UI changes
        reloadAdContainer();
    }

    /**
     * Load failures are ignored, so adsView stays empty.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
