package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Save_Activity;

// "Rate now" on the rating dialog: opens the app's page in the store.
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final GardenPhoto_Save_Activity activity;

    public PositiveButtonListener(GardenPhoto_Save_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // String.valueOf turns a missing message into the text "null", because Log.e rejects a
            // null message.
            Log.e("#rate", String.valueOf(e.getMessage()));
        }
    }
}
