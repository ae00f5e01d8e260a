/*
 * Loads the home screen's categories and latest frames. onStart shows the progress bar and empties
 * both lists. onCategoryLoaded appends the server lists and shows them, or reports unauthorized
 * access or a server error. Because results are appended, onStart must run before each load to
 * avoid duplicates.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.Ralleno.Script.GardenPhotoFrame.R;

import java.util.ArrayList;

import listeners.CategoryListener;
import models.ListItem;

public final class HomeDataCallback implements CategoryListener {
    public final GardenPhoto_Home_Activity activity;

    public HomeDataCallback(GardenPhoto_Home_Activity activity) { this.activity = activity; }

    @Override
    public void onStart() {
        activity. emptyView.setVisibility(View.GONE);
        activity. progressBar.setVisibility(View.VISIBLE);
        activity. categoryList.clear();
        activity. latestFramesList.clear();
    }

    @Override
    public void onCategoryLoaded(String status, String error, String message, ArrayList<ListItem> categoryList, ArrayList<ListItem> latestFramesList) {
        // Skips all work when the application context is null; status and error must be non-null.
        if(activity.getApplicationContext()!=null) {
            if (status.equals("1")) {
                if (!error.equals("-1")) {
                    activity. categoryList.addAll(categoryList);

                    activity. latestFramesList.addAll(latestFramesList);
                    activity. progressBar.setVisibility(View.INVISIBLE);
                    GardenPhoto_Home_Activity.showData(activity, true);

                } else {
                    activity. methods.showDialog(activity.getString(R.string.error_unauth_access), message);
                }
            } else {
                // Any status other than "1" shows the failed state and a short server-error toast;
                // the lists stay as onStart cleared them.
                GardenPhoto_Home_Activity.showData(activity, false);
                Toast.makeText(activity.methods.context, activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
            }
            // Hides the progress bar after every branch, including the unauthorized-access dialog.
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
