package com.google.android.gms.ads;

/** Plain stand-in for the mobile ads SDK's LoadAdError (an AdError). */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
