package o5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the mobile ads SDK's AppOpenAd: an ad loads (on the main looper) when its unit
 * id is non-empty; shown, it reports shown then dismissed, or the failure set in showError.
 */
public class a_2 {
    public a2.s_2 callback;
    public m5.a_2 showError;

    public static void b(Context context, final String adUnitId, m5.e_2 request, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                loadCallback.g(new a_2());
            } else {
                loadCallback.e(new m5.i_2("No ad unit id."));
            }
        });
    }

    public void d(a2.s_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (showError != null) {
            callback.f(showError);
            return;
        }
        callback.h();
        callback.d();
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback: g = loaded, e = failed to load. */
    public abstract static class a_3 {
        public abstract void g(Object ad);

        public abstract void e(m5.i_2 loadAdError);
    }
}
