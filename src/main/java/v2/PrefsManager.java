/*
 * Static holder for the app's SharedPreferences and editor; both must be assigned before any put,
 * or the put throws NullPointerException.
 */
package v2;

import android.content.SharedPreferences;

/** The app's "SharedPref" store (set up in MyAppControl.onCreate); each put is applied at once. */
public class PrefsManager {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /** The value comes first. */
    public static void putInt(int value, String key) {
        editor.putInt(key, value);
        editor.apply();
    }
}
