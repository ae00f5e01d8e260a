package app.handlers;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Spalsh_Screen;
import com.Ralleno.Script.GardenPhotoFrame.MyAppControl;

import common.Constants;

import reporting.ExceptionReporter;

public final class SplashCountDownTimer extends CountDownTimer {
    public final GardenPhoto_Spalsh_Screen screen;
    public SplashCountDownTimer(GardenPhoto_Spalsh_Screen screen, long millisInFuture) {
        // Ticks every 1000 ms; 3000 ms in the future gives ticks near 3, 2 and 1 seconds
        // remaining.
        super(millisInFuture, 1000L);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Application application = screen.getApplication();

        // If the application is not an instance of MyAppControl, log an error message and
        // move on without showing the app open ad.
        if (!(application instanceof MyAppControl)) {
            Log.e("#AppOpLOG_TAG", "Failed to cast application to MyApplication.");
            // splashFinished is set before the next screen opens, both here and after the ad
            // closes.
            Constants.splashFinished = true;
            GardenPhoto_Spalsh_Screen. openNextScreen(screen);
            return;
        }

        // Show the app open ad.
        MyAppControl.AdCloseCallback adCloseCallback = new MyAppControl.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                Log.e("#AppOpLOG_TAG", "show");
                Constants.splashFinished = true;
                GardenPhoto_Spalsh_Screen. openNextScreen(screen);
            }
        };
        try {
            Log.e("#00shppppp", "ashowww");
            MyAppControl.AppOpenAdManager adManager = MyAppControl.appOpenManager;
            if (adManager != null) {
                // currentActivity points at the splash screen in both branches, with or without an
                // ad manager.
                MyAppControl.currentActivity = screen;
                adManager.showAd(screen, adCloseCallback);
            } else {
                MyAppControl.currentActivity = screen;
                // With no ad manager the callback runs at once, so the next screen still opens.
                adCloseCallback.onAdClosed();
            }
        } catch (Exception e) {
            // If showing throws, the exception is logged and the next screen opens as after the ad.
            ExceptionReporter.report(e, MyAppControl.instance, "showAdIfAvailable");
            adCloseCallback.onAdClosed();
        }

    }
}
