package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Plain stand-in for the Google mobile ads SDK entry: initialising completes at once. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener synchronously, whereas the SDK calls it later, once initialising
        // finishes.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
