package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Plain stand-in for the mobile ads SDK's AppOpenAd: an ad loads (on the main looper) when its unit
 * id is non-empty; shown, it reports shown then dismissed, or the failure set in showError.
 */
public class AppOpenAd {
    public FullScreenContentCallback callback;
    public AdError showError;

    public static void load(Context context, final String adUnitId, AdRequest request, final AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The outcome rests only on the id being non-empty, whereas the SDK makes a network
            // request.
            if (adUnitId != null && !adUnitId.isEmpty()) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (showError != null) {
            callback.onAdFailedToShowFullScreenContent(showError);
            return;
        }
        // Reports shown and then dismissed at once, whereas the SDK reports the dismissal only
        // when the user closes the ad.
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
