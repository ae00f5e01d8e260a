package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for Google Mobile Ads' interstitial: with a non-empty ad unit id it loads, and
 * shown it reports dismissed on the main looper.
 */
public class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return !adUnitId.isEmpty();
    }

    public void show(Activity activity, Runnable onDismissed) {
        // Shows nothing and posts the dismissal at once, whereas the SDK shows a full-screen ad
        // first.
        new Handler(Looper.getMainLooper()).post(onDismissed);
    }
}
