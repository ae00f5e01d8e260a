/*
 * Shared, mutable list that CustomAppLoader.setupCustomApps filters; its order sets the banner
 * rotation order.
 */
package ads;

import java.util.ArrayList;

/** Every house ad received from the backend, in the order it came. */
public final class CustomAppRegistry {
    public static ArrayList<CustomApp> apps = new ArrayList<>();
}
