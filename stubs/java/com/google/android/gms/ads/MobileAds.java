package com.google.android.gms.ads;

import android.content.Context;

/** Plain stand-in for the Google mobile ads SDK entry: initialising completes at once. */
public final class MobileAds {
    public static void a(Context context, s5.b_2 listener) {
        listener.a();
    }
}
