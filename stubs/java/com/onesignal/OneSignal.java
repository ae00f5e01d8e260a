package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the OneSignal SDK's entry class (a push service, not rebuilt): it logs,
 * remembers the context it was initialised with and the app id it was given.
 */
public final class OneSignal {
    public static Context appContext;
    public static String appId;

    /** Logs at the given android.util.Log priority. */
    public static void Log(int level, String message, Throwable error) {
        Log.println(level, "OneSignal", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    /** Initialises the SDK with the application context. */
    public static void initWithContext(Context context) {
        // Keeps only the application context; the OneSignal SDK also starts its own setup here.
        appContext = context.getApplicationContext();
    }

    /** Sets the OneSignal app id. */
    public static void setAppId(String id) {
        appId = id;
    }
}
