/*
 * Opens the image edit screen for a chosen frame from a dialog on the home screen. The click goes
 * through Utils.proceed, and only its onDone callback builds the intent. That intent carries the
 * stored type, download id and frame plus an id of "0", starts the edit activity and closes the
 * dialog, so nothing opens unless onDone is called.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Activty_EditImage;
import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;

import common.Utils;

public final class EditImageClickListener implements View.OnClickListener {
    public final GardenPhoto_Home_Activity activity;
    public final String type;
    public final String downloadId;
    public final String frame;
    public final Dialog dialog;

    public EditImageClickListener(GardenPhoto_Home_Activity activity, String type, String downloadId, String frame, Dialog dialog) {
        this.activity = activity;
        this.type = type;
        this.downloadId = downloadId;
        this.frame = frame;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Utils.proceed(activity, new Utils.Callback() {
            @Override
            public void onDone() {
                Intent intent = new Intent(activity, GardenPhoto_Activty_EditImage. class);
                intent.putExtra("id", "0");
                intent.putExtra("type", type);
                intent.putExtra("downloadID", downloadId);
                intent.putExtra("frame", frame);
                activity.startActivity(intent);
                // The dialog is dismissed only after startActivity, so it stays up until the edit
                // screen has been requested.
                dialog.dismiss();
            }
        });
    }
}
