package androidx.fragment.app;

import android.util.Log;

/**
 * Stand-in for an obfuscated library helper class: an error reporter. Only the member the app
 * calls.
 */
public final class v0_2 {
    /** Reports a caught exception with where it happened; the context (or tag) only labels it. */
    public static void f(Exception e, Object where, String label) {
        Log.e("#report", label + " (" + where + ")", e);
    }
}
