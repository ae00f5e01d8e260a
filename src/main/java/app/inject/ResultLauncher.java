/*
 * Declares the app-update operations used with the home activity: fetching update info, starting
 * an update flow, adding and removing install-state handlers, and getting the task for completing
 * an update. startUpdate can throw SendIntentException.
 */
package app.inject;

import android.content.IntentSender;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.handlers.InstallStateHandler;

public interface ResultLauncher {
  @Deprecated
  boolean startUpdate(AppUpdateOptions options, GardenPhoto_Home_Activity activity) throws IntentSender.SendIntentException;

  Task getAppUpdateInfo();

  void registerListener(InstallStateHandler listener);

  void unregisterListener(InstallStateHandler listener);

  Task getCompleteUpdateTask();
}
