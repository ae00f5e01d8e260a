/*
 * Requests the sticker category given by the stored category_ID and renders the answer. showData
 * reads categoryList, subCategoryList and errorMessage, so they must be set before it is called.
 * The rows are plain TextViews added to listView.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralleno.Script.GardenPhotoFrame.R;

import java.util.ArrayList;

import app.handlers.CategoryLoadCallback;
import common.Utils;
import models.ListItem;
import v2.ListLoader;
import v2.PrefsManager;

/** The sticker category (the stored "category_ID") with its sub-categories. */
public class GardenPhoto_Category_PhotoSticker extends AppCompatActivity {
    public Utils methods;
    public View emptyView;
    public TextView errorView;
    public View progressBar;
    public LinearLayout listView;
    public ArrayList<ListItem> categoryList = new ArrayList<>();
    public ArrayList<ListItem> subCategoryList = new ArrayList<>();
    public String errorMessage;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gardenphoto_category_sticker);
        methods = new Utils(this);
        emptyView = findViewById(R.id.cat_empty);
        errorView = findViewById(R.id.cat_error);
        progressBar = findViewById(R.id.cat_progress);
        listView = findViewById(R.id.cat_list);
        // An empty stored id is sent as is; the second list in the answer is read from its
        // "subcategories" key.
        ListLoader.loadCategories("GardenPhotoFrame_sticker", PrefsManager.prefs.getString("category_ID", ""), "subcategories", new CategoryLoadCallback(this));
    }

    /** Shows the categories, each sub-category indented below, or the error view with errorMessage. */
    public static void showData(GardenPhoto_Category_PhotoSticker activity, boolean success) {
        // Clearing first lets a repeat call redraw the list instead of appending duplicate rows.
        activity.listView.removeAllViews();
        if (success) {
            for (ListItem item : activity.categoryList) {
                activity.addRow(item.name);
            }
            // Sub-categories come after all categories, not under their own parent; the four
            // leading spaces only indent the text.
            for (ListItem item : activity.subCategoryList) {
                activity.addRow("    " + item.name);
            }
            // The empty view depends only on categoryList, so a load with sub-categories but no
            // categories still shows it.
            activity.emptyView.setVisibility(activity.categoryList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            activity.errorView.setText(activity.errorMessage);
            activity.errorView.setVisibility(View.VISIBLE);
        }
    }

    void addRow(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        listView.addView(row);
    }
}
