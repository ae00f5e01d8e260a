/*
 * Listens to install state changes of an in-app update started from the home screen. A downloaded
 * update is handed to activity.onUpdateDownloaded(). An installed one removes the listener stored
 * on the activity from the update manager. Every other status is shown in a long toast, and every
 * call logs the status at entry and exit.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

// Reacts to in-app update install states: 11 downloaded, 4 installed.
public final class InstallStateHandler implements InstallStateUpdatedListener {
    public final GardenPhoto_Home_Activity activity;
    public InstallStateHandler(GardenPhoto_Home_Activity activity) { this.activity = activity; }

    @Override
    public void onStateUpdate(Object state) {
        InstallState installState = (InstallState) state;
        Log.e("#state22",String.valueOf(installState.installStatus()));
        if (installState.installStatus() == 11) {
            activity. onUpdateDownloaded();
            Log.e("#state3",String.valueOf(installState.installStatus()));
        } else if (installState.installStatus() != 4) {
            Log.e("#state5",String.valueOf(installState.installStatus()));
            // Shows the raw status number, e.g. status 2 gives "InstallStateUpdatedListener:
            // state: 2".
            Toast.makeText(activity.getApplicationContext(), "InstallStateUpdatedListener: state: " + installState.installStatus(), Toast.LENGTH_LONG).show();
        } else {
            if (activity. appUpdateManager != null) {
                // Removes activity.installStateListener once installation is reported; skipped
                // when the update manager is null.
                activity. appUpdateManager. unregisterListener(activity. installStateListener);
            }
            Log.e("#state4",String.valueOf(installState.installStatus()));
        }
        Log.e("#state6",String.valueOf(installState.installStatus()));
    }


}
