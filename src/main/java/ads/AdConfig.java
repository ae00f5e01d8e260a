/*
 * Reads the banner settings back from PrefsManager.prefs, each a static getter with a fallback for
 * an absent key: 0 for the ad flag (ads off), an empty id for either banner, and white for the
 * background.
 */
package ads;

import v2.PrefsManager;

/** The banner settings stored by AppDataCallback in "SharedPref". */
public class AdConfig {
    /** 1 when ads are shown ("IsAdShow"). */
    public static int getAdStatus() {
        return PrefsManager.prefs.getInt("IsAdShow", 0);
    }

    /** The Ad Manager banner unit (network "2"). */
    public static String getBannerId() {
        return PrefsManager.prefs.getString("AdmanagerBanner", "");
    }

    /** The Facebook banner placement (network "3"). */
    public static String getSecondBannerId() {
        return PrefsManager.prefs.getString("fbBanner", "");
    }

    /** The banner area's background colour, as "#RRGGBB". */
    public static String getBannerBackground() {
        return PrefsManager.prefs.getString("NativeBGColor", "#FFFFFF");
    }
}
