package com.google.android.play.core.appupdate;

/** Stand-in for Play's AppUpdateOptions (the update type asked for): defaultOptions() gives the default. */
public class AppUpdateOptions {
    /**
     * Takes no update type, unlike Play's defaultOptions(int appUpdateType).
     */
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
