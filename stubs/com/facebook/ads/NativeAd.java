// Stand-in for the Facebook Audience Network SDK (not served here): no ad service is reached.
// A load always succeeds: onAdLoaded is posted to the main thread. destroy() drops what is still
// posted, so no listener is called after it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean loaded;
    private AdListener listener;

    /**
     * Both are ignored; the SDK requests by placement id.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
