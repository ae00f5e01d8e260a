package com.google.android.gms.ads;

/**
 * Plain stand-in for the mobile ads SDK's FullScreenContentCallback: dismissed, failed to show,
 * shown; each does nothing unless overridden.
 */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
