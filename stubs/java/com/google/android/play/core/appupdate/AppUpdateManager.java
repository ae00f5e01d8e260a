package com.google.android.play.core.appupdate;

import app.handlers.InstallStateHandler;
import app.inject.ResultLauncher;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;

/**
 * Plain stand-in for Play's AppUpdateManager: no update unless a test sets {@code available}; a
 * started update downloads at once (states 2 then 11) and completing it installs (state 4).
 */
public class AppUpdateManager implements ResultLauncher {
    public static AppUpdateInfo available;
    public final ArrayList<InstallStateHandler> listeners = new ArrayList<>();

    @Override
    public boolean startUpdate(AppUpdateOptions options, GardenPhoto_Home_Activity activity) {
        // Both states reach the listeners at once, on the caller's thread, before this returns,
        // and no dialog is shown; Play shows its own flow and reports states later from its
        // service.
        report(2);
        report(11);
        return true;
    }

    @Override
    public Task getAppUpdateInfo() {
        return Tasks.forResult(available != null ? available : new AppUpdateInfo(1, 0));
    }

    @Override
    public void registerListener(InstallStateHandler listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(InstallStateHandler listener) {
        listeners.remove(listener);
    }

    @Override
    public Task getCompleteUpdateTask() {
        // Only reports installed and succeeds; Play's completeUpdate installs the download and
        // restarts the app.
        report(4);
        return Tasks.forResult(null);
    }

    void report(int status) {
        for (InstallStateHandler listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }
}
