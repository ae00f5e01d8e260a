/*
 * Applies a server view-count reply to one entry of the home activity's altViewItems, picked by
 * the position given at construction. With status "1", error "-2" shows the message, "-1" shows an
 * unauthorized-access dialog, and any other error raises the count. Any other status is ignored.
 */
package app.handlers;

import android.util.Log;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.Ralleno.Script.GardenPhotoFrame.R;

import java.util.ArrayList;

import listeners.ViewCountListener;

// Same as HomeViewCountCallback, for the second item list of the home screen.
public final class HomeAltViewCountCallback implements ViewCountListener {
    public final GardenPhoto_Home_Activity activity;
    public final int position;

    public HomeAltViewCountCallback(GardenPhoto_Home_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onViewCountUpdated(String status, String error, String message, ArrayList categoryList) {
        if (status.equals("1")) {
            Log.e("#view_success",status);
            if (error.equals("-1") || error.equals("-2")) {
                if(error.equals("-2")) {
                    activity. methods.showMessage(message);
                }else {
                    activity. methods.showDialog(activity.getString(R.string.error_unauth_access), message);

                }
            } else {
                // viewCount is stored as a decimal string, so it is parsed, raised by one and
                // written back, e.g. "9" becomes "10". A non-numeric value throws
                // NumberFormatException, and position must still be a valid index.
                int count = Integer.parseInt(activity. altViewItems.get(position).viewCount) + 1;
                activity. altViewItems.get(position).viewCount = String.valueOf(count);
            }
        }
    }
}
