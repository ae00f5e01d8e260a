/*
 * Completion listener passed to MobileAds.initialize in MyAppControl.onCreate; it ignores the
 * status, so nothing waits for initialization.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
