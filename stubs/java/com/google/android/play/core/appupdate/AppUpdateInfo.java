package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play's AppUpdateInfo: updateAvailability (1 none, 2 available), installStatus
 * (11 downloaded); updateIntentFor(options) is non-null when an update of that kind may start.
 */
public class AppUpdateInfo {
    public final int updateAvailability;
    public final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public Object updateIntentFor(AppUpdateOptions options) {
        // Ignores the update type in options, whereas Play returns a PendingIntent only for an
        // allowed type.
        return updateAvailability == 2 ? options : null;
    }
}
