/*
 * Serves either as the success listener for an app update info request on the home screen, or as a
 * critical section that loads client health metrics from a store, depending on what target holds.
 * In onSuccess, an update that offers an update intent for the default options starts the update
 * flow through the home activity's update manager. Otherwise a downloaded update is handed to
 * home.onUpdateDownloaded().
 */
package app.handlers;

import android.content.IntentSender;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

/**
 * execute() and onSuccess() cast target to different types, so each instance serves only one of the two
 * roles.
 */
public final class AppUpdateHandler implements OnSuccessListener, SynchronizationGuard.CriticalSection {
    public final Object target;
    public AppUpdateHandler(Object target) { this.target = target; }

    @Override
    public Object execute() { return ((ClientHealthMetricsStore) target).loadClientMetrics(); }

    @Override
    public void onSuccess(Object obj) {
        GardenPhoto_Home_Activity home = (GardenPhoto_Home_Activity) target;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // 2: update available; 11: update already downloaded
        if (updateInfo.updateAvailability == 2 && updateInfo.updateIntentFor(AppUpdateOptions. defaultOptions()) != null) {
            try {
                home. appUpdateManager. startUpdate(AppUpdateOptions. defaultOptions(), home);
            } catch (IntentSender.SendIntentException e2) {
                // A failed launch of the update intent is only printed; no retry or fallback
                // follows.
                e2.printStackTrace();
            }
        } else if (updateInfo.installStatus == 11) {
            home.onUpdateDownloaded();
        }

    }
}
