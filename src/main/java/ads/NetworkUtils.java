/*
 * Asks the system ConnectivityManager for every network it knows and answers true at the first one
 * in the CONNECTED state, or false when the service or the list is absent.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity check for a given context (as MyAppControl.isNetworkAvailable does for the app). */
public class NetworkUtils {
    /** True if any network reports CONNECTED. */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and then no network is assumed.
        if (connectivityManager != null) {
            NetworkInfo[] netinfo = connectivityManager.getAllNetworkInfo();
            if (netinfo != null) {
                for (NetworkInfo info : netinfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
