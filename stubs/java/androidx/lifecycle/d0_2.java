package androidx.lifecycle;

import android.content.Context;
import android.util.Log;

/** Stand-in for an obfuscated library error reporter: logs an event with its detail. */
public final class d0_2 {
    public static void k(Context context, String event, String detail) {
        Log.e("#event", event + ": " + detail);
    }
}
