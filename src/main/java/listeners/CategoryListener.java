/*
 * Callbacks for ListLoader.loadCategories: onStart runs before the request, then onCategoryLoaded
 * runs once, with status "0" and empty lists on failure.
 */
package listeners;

import java.util.ArrayList;

import models.ListItem;

/** Receives a load of two item lists (home: categories and latest; stickers: categories and sub-categories). */
public interface CategoryListener {
    void onStart();

    void onCategoryLoaded(String status, String error, String message, ArrayList<ListItem> categoryList, ArrayList<ListItem> subCategoryList);
}
