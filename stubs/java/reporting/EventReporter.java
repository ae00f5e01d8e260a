package reporting;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a library error reporter (an obfuscated helper class in the given code): reports a
 * failure event with its detail by logging it.
 */
public final class EventReporter {
    public static void report(Context context, String event, String detail) {
        Log.e("#event", event + ": " + detail);
    }
}
