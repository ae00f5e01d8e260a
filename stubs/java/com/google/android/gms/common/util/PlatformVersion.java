package com.google.android.gms.common.util;

import android.os.Build;

/** Stands in for Play services' PlatformVersion: isAtLeastO() is true from Android O (API 26). */
public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
