// Stand-in for the Facebook Audience Network SDK (not served here): no ad service is reached.
// show() posts displayed to the main thread at once and dismissed 3 s later, as if the user closed
// it; the ad is never clicked by itself and must be loaded again after it was shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NativeAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        super.setAdListener(listener);
        this.listener = listener;
    }

    public boolean show() {
        loaded = false;
        handler.post(() -> listener.onInterstitialDisplayed(this));
        handler.postDelayed(() -> listener.onInterstitialDismissed(this), 3000);
        return true;
    }
}
