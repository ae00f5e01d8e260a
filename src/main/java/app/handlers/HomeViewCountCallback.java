/*
 * Handles the reply to a view-count request for the item at position in the home activity's
 * viewItems. A reply is acted on only when status is "1": error "-2" shows the server message,
 * "-1" opens an unauthorized-access dialog, and any other error value counts as accepted.
 */
package app.handlers;

import android.util.Log;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.Ralleno.Script.GardenPhotoFrame.R;

import java.util.ArrayList;

import listeners.ViewCountListener;

// Increments the local view count of an item once the server accepts the view.
public final class HomeViewCountCallback implements ViewCountListener {
    public final GardenPhoto_Home_Activity activity;
    public final int position;

    public HomeViewCountCallback(GardenPhoto_Home_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onViewCountUpdated(String status, String error, String message,
                                   ArrayList listVisibility) {
        if (status.equals("1")) {
            Log.e("#view_success",status);
            if (error.equals("-1") || error.equals("-2")) {
                if(error.equals("-2")) {
                    activity. methods.showMessage(message);
                }
                else {
                    activity. methods.showDialog(activity.getString(R.string.error_unauth_access), message);

                }
            } else {
                // The count is kept as a string, so it is parsed and rewritten: "41" becomes "42".
                // A non-numeric count throws NumberFormatException, and position must still index
                // an existing item when the reply arrives.
                int count = Integer.parseInt(activity. viewItems.get(position).viewCount) + 1;
                activity. viewItems.get(position).viewCount = String.valueOf(count);

            }
        }
    }
}
