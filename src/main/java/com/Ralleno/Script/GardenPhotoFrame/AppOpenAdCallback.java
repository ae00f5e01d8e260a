/*
 * Full-screen callback for a single showing of an app-open ad, built by AppOpenAdManager.showAd
 * with the activity, the manager and the caller's close callback. Dismissal and a failure to show
 * both clear the manager's ad and isShowing and then run the close callback; only a failure to
 * show starts a new load right away.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;
import android.util.Log;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final MyAppControl.AppOpenAdManager appOpenAdManager;
    public final MyAppControl.AdCloseCallback adCloseCallback;
    public final Activity activity;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        this.appOpenAdManager.appOpenAd = null;
        // Clearing isShowing lets the next showAd call go ahead and lets onActivityStarted record
        // started activities again.
        this.appOpenAdManager.isShowing = false;
        Log.e("#00AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.adCloseCallback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(
            AdError adError) {
        // Set the reference to null so isAdAvailable() returns false.
        this.appOpenAdManager.appOpenAd = null;
        this.appOpenAdManager.isShowing = false;

        Log.e("#00AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        this.adCloseCallback.onAdClosed();
        // Reloads at once using the stored activity. After a dismissal, the reload waits until
        // showAd finds no ad available.
        this.appOpenAdManager.loadAd(this.activity);
    }

    public AppOpenAdCallback(Activity activity, MyAppControl.AppOpenAdManager appOpenAdManager, MyAppControl.AdCloseCallback adCloseCallback) {
        this.appOpenAdManager = appOpenAdManager;
        this.adCloseCallback = adCloseCallback;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Log.e("#00AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
