/*
 * Filters CustomAppRegistry.apps into the shown list and hands the apps out in turn. Calls must go
 * setup, preload, publish: setup clears ready, preload resets the turn to the first app, and
 * publish sets ready only when at least one app passed the filter.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;

/**
 * Makes the registry's house ads available to the custom banner: setup keeps the apps it can
 * show (a title and a link to open), preload starts the rotation, publish hands them out.
 */
public final class CustomAppLoader {
    public static final ArrayList<CustomApp> shown = new ArrayList<>();
    public static int next = 0;
    public static boolean ready = false;

    public static void setupCustomApps(Context context) {
        ready = false;
        shown.clear();
        for (CustomApp app : CustomAppRegistry.apps) {
            if (!app.title.isEmpty() && !app.link.isEmpty()) {
                shown.add(app);
            }
        }
    }

    public static void preloadCustomApps(Context context) {
        next = 0;
    }

    public static void publishCustomApps(Context context) {
        ready = !shown.isEmpty();
    }

    /** The app for the next custom banner, in turn; null until apps are published. */
    public static CustomApp nextApp() {
        if (!ready) {
            return null;
        }
        // The modulo wraps the turn: with three apps, calls four and five return the first and
        // second again.
        CustomApp app = shown.get(next % shown.size());
        next++;
        return app;
    }
}
