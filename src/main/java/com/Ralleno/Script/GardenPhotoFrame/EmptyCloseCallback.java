/*
 * No-op AdCloseCallback, used by onStart when nothing follows the app-open ad.
 */
package com.Ralleno.Script.GardenPhotoFrame;

public final class EmptyCloseCallback implements MyAppControl.AdCloseCallback {
    @Override
    public void onAdClosed() {

    }
}
