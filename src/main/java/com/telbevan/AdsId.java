/*
 * Holds the ad placement identifiers: the FB_NATIVE values feed native ads shown inside a screen,
 * and the ADMOB_INTER values are passed to initAdsmob by activities.
 */
package com.telbevan;

public class AdsId {
    // onscreen
    public static final String FB_NATIVE_CATEGORY = "YOUR_FB_NATIVE_CATEGORY_PLACEMENT_ID";
    public static final String FB_NATIVE_LEVEL_TEST = "YOUR_FB_NATIVE_LEVEL_TEST_PLACEMENT_ID";
    // full screen
    public static final String ADMOB_INTER_PHRASES = "YOUR_INTER_PHRASES_PLACEMENT_ID";
    public static final String ADMOB_INTER_LESSON = "YOUR_INTER_LESSON_PLACEMENT_ID";
    public static final String ADMOB_INTER_TEST = "YOUR_INTER_TEST_PLACEMENT_ID";
}
