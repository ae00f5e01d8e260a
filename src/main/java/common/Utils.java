/*
 * Wraps a context for toast and alert helpers. proceed adapts a Callback into an
 * AdsUtils.AdCallback, so the caller continues once the interstitial step ends.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.Ralleno.Script.GardenPhotoFrame.R;

import ads.AdsUtils;

/** A screen's helper for messages and dialogs, and the gate before opening a frame. */
public class Utils {
    public final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public void showDialog(String title, String message) {
        // The OK button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows an interstitial when there is one, then goes on. */
    public static void proceed(Activity activity, final Callback callback) {
        // With ads off or no loaded interstitial, onDone runs at once, inside this call.
        AdsUtils.showInterstitial(activity, new AdsUtils.AdCallback() {
            @Override
            public void onAdDone() {
                callback.onDone();
            }
        });
    }

    public interface Callback {
        void onDone();
    }
}
