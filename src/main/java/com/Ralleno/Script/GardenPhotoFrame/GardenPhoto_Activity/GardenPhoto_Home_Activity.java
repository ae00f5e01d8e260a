/*
 * Starts one list request, whose answer goes to HomeDataCallback, and an update check, whose
 * result goes to AppUpdateHandler, with InstallStateHandler listening for install states. showData
 * redraws both row lists from categoryList and latestFramesList. A tap on a row counts a view and
 * opens a dialog whose edit button hands over to EditImageClickListener. viewItems and
 * altViewItems are the same list objects, so the view-count callbacks' changes show up when
 * showData redraws.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.ArrayList;

import app.handlers.AppUpdateHandler;
import app.handlers.ClickDispatcher;
import app.handlers.EditImageClickListener;
import app.handlers.HomeAltViewCountCallback;
import app.handlers.HomeDataCallback;
import app.handlers.HomeViewCountCallback;
import app.handlers.InstallStateHandler;
import app.inject.ResultLauncher;
import common.Utils;
import models.ListItem;
import v2.ListLoader;

/** Home: the frame categories and the latest frames, each with its view count; checks for an app update. */
public class GardenPhoto_Home_Activity extends AppCompatActivity {
    public Utils methods;
    public View emptyView;
    public View progressBar;
    public View restartView;
    public LinearLayout categoryView;
    public LinearLayout latestView;
    public ArrayList<ListItem> categoryList = new ArrayList<>();
    public ArrayList<ListItem> latestFramesList = new ArrayList<>();
    // The lists the view-count callbacks update: the first and the second list's items.
    public ArrayList<ListItem> viewItems = categoryList;
    public ArrayList<ListItem> altViewItems = latestFramesList;
    public ResultLauncher appUpdateManager;
    public InstallStateHandler installStateListener;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gardenphoto_home);
        methods = new Utils(this);
        emptyView = findViewById(R.id.home_empty);
        progressBar = findViewById(R.id.home_progress);
        categoryView = findViewById(R.id.home_categories);
        latestView = findViewById(R.id.home_latest);
        restartView = findViewById(R.id.home_restart);
        // This is the view that onUpdateDownloaded makes visible once an update is downloaded.
        restartView.setOnClickListener(new ClickDispatcher(0, this));
        // No id is passed; the answer's "latest" array becomes the second list handed to
        // HomeDataCallback.
        ListLoader.loadCategories("GardenPhotoFrame_home", "", "latest", new HomeDataCallback(this));

        appUpdateManager = new AppUpdateManager();
        installStateListener = new InstallStateHandler(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateHandler(this));
    }

    /** Shows both lists, or only the empty view. */
    public static void showData(GardenPhoto_Home_Activity activity, boolean success) {
        // On failure both views get an empty list, which clears their rows without touching the
        // stored lists.
        activity.addRows(activity.categoryView, success ? activity.categoryList : new ArrayList<ListItem>(), false);
        activity.addRows(activity.latestView, success ? activity.latestFramesList : new ArrayList<ListItem>(), true);
        // Only the category list decides: zero categories with five latest frames still shows the
        // empty view.
        activity.emptyView.setVisibility(success && !activity.categoryList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void addRows(LinearLayout view, final ArrayList<ListItem> items, final boolean alt) {
        view.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so the anonymous listener can capture the row's index.
            final int position = i;
            TextView row = new TextView(this);
            // A count absent from the answer shows as an empty string, because ListLoader reads it
            // with optString.
            row.setText(items.get(i).name + "  " + items.get(i).viewCount);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFrame(items.get(position), position, alt);
                }
            });
            view.addView(row);
        }
    }

    /** Counts the view (the shown count follows) and opens the frame's dialog. */
    void openFrame(ListItem item, int position, boolean alt) {
        // The Runnable runs after the view-count callback and redraws both lists from their
        // current items, so the new count appears; alt picks which list's callback handles
        // position.
        ListLoader.sendView(item.id, alt ? new HomeAltViewCountCallback(this, position) : new HomeViewCountCallback(this, position), new Runnable() {
            @Override
            public void run() {
                showData(GardenPhoto_Home_Activity.this, true);
            }
        });
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.gardenphoto_dialog_frame);
        ((TextView) dialog.findViewById(R.id.frame_name)).setText(item.name);
        // The item's type, downloadID and frame are the three extras the editor reads; the dialog
        // is passed along with them.
        dialog.findViewById(R.id.frame_edit).setOnClickListener(new EditImageClickListener(this, item.type, item.downloadID, item.frame, dialog));
        dialog.show();
    }

    /** Offers the restart that completes a downloaded update. */
    public void onUpdateDownloaded() {
        restartView.setVisibility(View.VISIBLE);
    }
}
