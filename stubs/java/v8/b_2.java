package v8;

import app.handlers.InstallStateHandler;
import app.inject.AppUpdateOptions;
import app.inject.ResultLauncher;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;

import tasks.ResultTask;

/**
 * Plain stand-in for Play's AppUpdateManager: no update unless a test sets {@code available}; a
 * started update downloads at once (states 2 then 11) and completing it installs (state 4).
 */
public class b_2 implements ResultLauncher {
    public static a_2 available;
    public final ArrayList<InstallStateHandler> listeners = new ArrayList<>();

    @Override
    public boolean startUpdate(AppUpdateOptions options, GardenPhoto_Home_Activity activity) {
        report(2);
        report(11);
        return true;
    }

    @Override
    public ResultTask getAppUpdateInfo() {
        return new ResultTask(available != null ? available : new a_2(1, 0));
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
    public ResultTask getCompleteUpdateTask() {
        report(4);
        return new ResultTask(null);
    }

    void report(int status) {
        for (InstallStateHandler listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
