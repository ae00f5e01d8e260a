/*
 * ListLoader.sendView calls onStart first, then onViewCountUpdated once, before its follow-up
 * Runnable.
 */
package listeners;

import java.util.ArrayList;

import models.ListItem;

/** Receives the answer to a counted view: the viewed item in items. */
public interface ViewCountListener {
    void onStart();

    void onViewCountUpdated(String status, String error, String message, ArrayList<ListItem> items);
}
