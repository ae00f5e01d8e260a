package reporting;

import android.util.Log;

/**
 * Stand-in for a library error reporter (an obfuscated helper class in the given code): reports a
 * caught exception by logging it.
 */
public final class ExceptionReporter {
    /** Reports a caught exception with where it happened; the context (or tag) only labels it. */
    public static void report(Exception e, Object where, String label) {
        Log.e("#report", label + " (" + where + ")", e);
    }
}
