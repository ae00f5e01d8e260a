/*
 * Drives the category sticker screen through a category load. onStart resets the empty and error
 * views, shows progress and clears both lists. onCategoryLoaded then fills the lists and shows the
 * data, an unauthorized-access dialog, or a server error. onStart has to run before each load,
 * because results are appended with addAll and would otherwise duplicate earlier entries.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Category_PhotoSticker;
import com.Ralleno.Script.GardenPhotoFrame.R;

import java.util.ArrayList;

import listeners.CategoryListener;
import models.ListItem;

public final class CategoryLoadCallback implements CategoryListener {
    public final GardenPhoto_Category_PhotoSticker categoryActivity;
    public CategoryLoadCallback(GardenPhoto_Category_PhotoSticker categoryActivity) { this.categoryActivity = categoryActivity; }

    @Override
    public void onStart() {
        categoryActivity. emptyView.setVisibility(View.GONE);
        categoryActivity. errorView.setVisibility(View.GONE);  categoryActivity. progressBar.setVisibility(View.VISIBLE);
        categoryActivity. categoryList.clear();
        categoryActivity. subCategoryList.clear();
    }

    @Override
    public void onCategoryLoaded(String status, String error, String message, ArrayList<ListItem> categoryList, ArrayList<ListItem> subCategoryList) {
        // Nothing is touched when the application context is null; status and error must be
        // non-null because equals is called on them.
        if(categoryActivity.getApplicationContext()!=null) {
            if (status.equals("1")) {
                if (!error.equals("-1")) {
                    // The no-category message is set before showData runs, so errorMessage already
                    // holds it even when both returned lists are empty.
                    categoryActivity.errorMessage = categoryActivity.getString(R.string.err_no_cat_found);
                    categoryActivity.categoryList. addAll(categoryList);
                    categoryActivity.subCategoryList.addAll(subCategoryList);
                    categoryActivity.progressBar.setVisibility(View.INVISIBLE);
                    GardenPhoto_Category_PhotoSticker. showData(categoryActivity, true);

                } else {
                    // An error of "-1" shows the server's message in a dialog and leaves both
                    // lists as onStart left them.
                    categoryActivity. methods.showDialog(categoryActivity.getString(R.string.error_unauth_access), message);
                }
            } else {
                // Any status other than "1", e.g. "0", counts as a failed load: showData gets
                // false and a short toast repeats the server error text.
                categoryActivity.errorMessage = categoryActivity.getString(R.string.err_server);
                GardenPhoto_Category_PhotoSticker. showData(categoryActivity, false);
                Toast.makeText(categoryActivity.methods.context, categoryActivity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
            }

            // Runs after every branch, the dialog branch included, so the progress bar is gone
            // once a result arrives while the application context exists.
            categoryActivity.progressBar.setVisibility(View.GONE);
        }
    }

}
