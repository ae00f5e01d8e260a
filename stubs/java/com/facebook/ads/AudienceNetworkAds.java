package com.facebook.ads;

import android.content.Context;

/** Plain stand-in for the Facebook Audience Network SDK entry: nothing to set up. */
public final class AudienceNetworkAds {
    /**
     * Does nothing here, whereas the real SDK starts its own initialisation.
     */
    public static void initialize(Context context) {
    }
}
