package app.inject;

import android.content.IntentSender;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;

import app.handlers.InstallStateHandler;

import tasks.ResultTask;

public interface ResultLauncher {
  /**
   * Deprecated entry point; the boolean reports the outcome, and it throws if the update intent
   * cannot be sent.
   */
  @Deprecated
  boolean startUpdate(AppUpdateOptions options, GardenPhoto_Home_Activity activity) throws IntentSender.SendIntentException;

  ResultTask getAppUpdateInfo();

  void registerListener(InstallStateHandler listener);

  void unregisterListener(InstallStateHandler listener);

  ResultTask getCompleteUpdateTask();
}
