// Stand-in for the Facebook Audience Network SDK (not served here): no ad service is reached.
package com.facebook.ads;

public class NativeAdViewAttributes {
    int backgroundColor;
    int titleTextColor;
    int buttonBorderColor;

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    /**
     * Ignored here, unlike the SDK.
     */
    public void setDescriptionTextColor(int color) {
    }

    public void setButtonBorderColor(int color) {
        buttonBorderColor = color;
    }

    public void setButtonTextColor(int color) {
    }
}
