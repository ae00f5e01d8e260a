package app.handlers;

import android.content.IntentSender;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;

/**
 * execute() and c() cast target to different types, so each instance serves only one of the two
 * roles.
 */
public final class AppUpdateHandler implements m7.f_2, j5.b_2.a_2 {
    public final Object target;
    public AppUpdateHandler(Object target) { this.target = target; }

    @Override
    public Object execute() { return ((i5.c_2) target).d(); }

    @Override
    public void c(Object obj) {
        GardenPhoto_Home_Activity home = (GardenPhoto_Home_Activity) target;
        v8.a_2 updateInfo = (v8.a_2) obj;
        // 2: update available; 11: update already downloaded
        if (updateInfo.a == 2 && updateInfo.a(v8.c_2. c()) != null) {
            try {
                home. appUpdateManager. startUpdate(v8.c_2. c(), home);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        } else if (updateInfo.b == 11) {
            home.onUpdateDownloaded();
        }

    }
}
