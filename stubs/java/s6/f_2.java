package s6;

import android.os.Build;

/** Stands in for an obfuscated platform-version check: true from Android O (API 26). */
public final class f_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
