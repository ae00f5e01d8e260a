package com.Ralleno.Script.GardenPhotoFrame;

/**
 * Listener passed to the ad SDK init; completion is ignored and ad loading does not wait for it.
 */
public class MobileAdsInitListener implements s5.b_2 {
    @Override
    public void a() {
    }
}
