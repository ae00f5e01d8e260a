/*
 * Static flags plus one receiver. registerReceiver builds a new BroadcastReceiver that calls
 * MyAppControl.fetchCheckUpdate on every connectivity change broadcast. It keeps the receiver in a
 * field so that the same object can be unregistered later.
 */
package v2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.Ralleno.Script.GardenPhotoFrame.MyAppControl;


/**
 * Shared ad state: the home-screen gate (set by the splash screen) and the
 * connectivity receiver that sends a pending config check once the network is back.
 */
public class AdState {
    public static BroadcastReceiver receiver;
    public static boolean homeEnabled;
    public static boolean homeBlocked;

    /** Registered while the activity is resumed; MyAppControl unregisters it on pause/destroy. */
    public static void registerReceiver(Activity activity) {
        // The field must hold this exact object, because unregistering needs the instance that was
        // registered.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyAppControl.fetchCheckUpdate();
            }
        };
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
