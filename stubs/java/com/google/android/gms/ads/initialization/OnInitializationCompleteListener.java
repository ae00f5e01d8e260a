package com.google.android.gms.ads.initialization;

/** Plain stand-in for the mobile ads SDK's OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
