/*
 * Starts the app and holds its process-wide state. onCreate sets instance and PrefsManager.prefs,
 * initialises the ad SDKs and observers, then sends the check request. The reply goes to
 * CheckUpdateCallback, which either calls fetchAppData (and so AppDataCallback) or reuses cached
 * settings; both paths end in openHomeActivity. Activity callbacks keep currentActivity and the
 * AdState receiver up to date. Each time the process comes to the foreground, onStart shows an
 * app-open ad through appOpenManager, or retries the check if it was never sent. instance must be
 * set before isNetworkAvailable or either callback runs.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

import app.handlers.DialogDismissClickListener;

import app.push.util.NotificationHelper;

import reporting.EventReporter;
import reporting.ExceptionReporter;

import v2.ActivityResultBinder;
import v2.AdState;
import v2.ApiService;
import v2.PrefsManager;
import v2.ServiceFactory;

/**
 * Application-wide hub whose statics are shared process-wide; currentActivity holds the activity
 * last started, resumed or paused (null once it is destroyed), and ad display and dialogs use it.
 */
public class MyAppControl extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static MyAppControl instance;
    public static String baseUrl;
    public static ApiService apiService;
    public static ApiService customApiService;

    public static Activity currentActivity;
    public static AppOpenAdManager appOpenManager;


    static {
        // Runs once when the class is loaded, so the native library is present before
        // stringFromJNI is first called.
        System.loadLibrary("GardenPhotoFrame");
    }

    // Base URL of the app's API, supplied by the native library.
    public static native String stringFromJNI();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Log.e("#00creeee", "muappp");


            // Set first, because isNetworkAvailable, the lifecycle callbacks and the response
            // callbacks all go through instance.
            instance = this;

            // PrefsManager.prefs must be ready before fetchCheckUpdate, because
            // CheckUpdateCallback reads "checkupdate" from it.
            PrefsManager.prefs = getSharedPreferences("SharedPref", MODE_PRIVATE);
            PrefsManager.editor = PrefsManager.prefs.edit();

            // A VmPolicy builder with nothing enabled sets a policy with no checks, replacing any
            // VM policy already in place.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // Registered before any activity starts, so currentActivity is tracked from the first
            // activity.
            registerActivityLifecycleCallbacks(this);

            // A failure in either ad SDK initialisation is only printed, so startup goes on to the
            // check request.
            try {
                AudienceNetworkAds.initialize(this);
                MobileAds.initialize(instance, new MobileAdsInitListener());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Makes this object receive onStart(LifecycleOwner) each time the whole app comes to
            // the foreground.
            ProcessLifecycleOwner
                    .get()
                    .getLifecycle()
                    .addObserver(this);

            fetchCheckUpdate();

        } catch (Exception e) {
            Log.e("#0expp", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the check request at most once: needsCheck is cleared before sending, so a failed
     * request is not resent from here. When offline nothing happens and needsCheck stays true, so
     * onStart() can try later.
     */
    public static void fetchCheckUpdate() {
        // Both conditions must hold. Offline at launch means no request, needsCheck stays true,
        // and onStart retries on the next foregrounding.
        if (isNetworkAvailable() && needsCheck) {
            // baseUrl is read from the native library each time a request is set up.
            baseUrl = stringFromJNI();
            Log.e("#BASE_URL", stringFromJNI());
            apiService = ServiceFactory.getInstance().create(ApiService.class);
            needsCheck = false;
            try {
                // Sends the php file name and the "GardenPhotoFrame_check" tag asynchronously; the
                // reply goes to CheckUpdateCallback.
                apiService.fetch("com_Ralleno_Script_GardenPhotoFrame.php", "GardenPhotoFrame_check").enqueue(new CheckUpdateCallback());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.e("#00creeee1111", "1111");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            Log.e("#00start111", "00start111");
            // While an app-open ad is showing, newly started activities are not recorded, so
            // currentActivity keeps the activity the ad was shown over.
            if (appOpenManager == null || !appOpenManager.isShowing) {
                currentActivity = activity;
            }

            try {
                // Activities not implementing ActivityResultCaller throw ClassCastException here;
                // the inner catch swallows it so the outer handler is not reached.
                ActivityResultCaller resultCaller = (ActivityResultCaller) activity;
                // A new binder is built for each started activity and is not kept here.
                new ActivityResultBinder<>(resultCaller, new ActivityResultContracts.StartActivityForResult());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("#00cssss", "ssss");
            ExceptionReporter.report(e, instance, "onActivityStarted");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            Log.e("#00resuu", "" + activity);
            // Resume always records the activity and registers the AdState receiver on it; pause
            // and destroy unregister it.
            currentActivity = activity;
            AdState.registerReceiver(activity);
        } catch (Exception e) {
            try {
                EventReporter.report(instance, "No Response 35.", e.getMessage());
                e.printStackTrace();
            } catch (Exception e1) {
                EventReporter.report(instance, "onActivityResumed", e1.getMessage());
                Log.e("#00exx11", e1.getMessage());
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            Log.e("#00pauu", "" + activity);
            // A paused activity stays current until another activity starts or resumes, or it is
            // destroyed.
            currentActivity = activity;
            try {
                if (AdState.receiver != null) {
                    // unregisterReceiver throws IllegalArgumentException when the receiver is not
                    // registered with this activity; the inner catch absorbs it.
                    activity.unregisterReceiver(AdState.receiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("#00exx22", e.getMessage());
            ExceptionReporter.report(e, instance, "onActivityPaused");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("#00sopp", "stop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("#00desss", "destr");
        try {
            Log.e("#00desss", "" + activity);
            // A destroyed activity is released, and one that a newer activity replaced stays so.
            if (currentActivity == activity) {
                currentActivity = null;
            }
            try {
                if (AdState.receiver != null) {
                    activity.unregisterReceiver(AdState.receiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            EventReporter.report(instance, "onActivityDestroyed", e.getMessage());
            Log.e("#00exx44", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Runs on each foregrounding of the process. Once a manager exists, it tries to show an ad
     * over currentActivity; before that, it retries the check request.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        try {
            Log.e("#00start", "00start");
            if (appOpenManager != null) {
                Log.e("#00showwww", "showwww");
                // Nothing follows this ad, so the close callback does nothing. If no ad is ready,
                // showAd starts a load instead.
                appOpenManager.showAd(currentActivity, new EmptyCloseCallback());
            } else if (isNetworkAvailable() && needsCheck) {
                baseUrl = stringFromJNI();
                Log.e("#BASE_URL_recall", stringFromJNI());
                apiService = ServiceFactory.getInstance().create(ApiService.class);
                needsCheck = false;
                try {
                    apiService.fetch("com_Ralleno_Script_GardenPhotoFrame.php", "GardenPhotoFrame_check").enqueue(new CheckUpdateCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("#00swe", "wwww");
            ExceptionReporter.report(e, instance, "onStart");
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * Run when an app-open ad is dismissed, fails to show, or is not ready when showAd is called.
     */
    public interface AdCloseCallback {
        void onAdClosed();
    }

    /**
     * Utility class for managing App Open ad.
     */
    public static final class AppOpenAdManager {

        /**
         * Keep track of the App Open ad.
         */
        public AppOpenAd appOpenAd = null;

        /**
         * Flag variable, representing that the ad is in the process of loading.
         */
        public boolean isLoading = false;

        /**
         * Flag variable, representing that the ad is in the process of showing.
         */
        public boolean isShowing = false;

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        public long loadedAtMillis = 0;
        /**
         * Used only as a fallback: loadAd prefers the "appopenid" value in "IDDetails".
         */
        public String adUnitId;

        /**
         * Construction starts a load right away, using the application as the context.
         */
        public AppOpenAdManager(MyAppControl app, String adUnitIds) {
            try {
                Log.e("#00cappcon", "addddd");
                this.adUnitId = adUnitIds;
                this.loadAd(app);
            } catch (Exception e) {
                ExceptionReporter.report(e, instance, "No Response 36.");
            }
        }

        /**
         * Request an ad.
         */
        public void loadAd(Context context) {
            try {
                // Do not load ad if there is an unused ad or one is already loading.
                if (isLoading || isAdAvailable()) {
                    return;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("IDDetails", Context.MODE_PRIVATE);
                // For example, with "IDDetails" holding an id from an earlier AppDataCallback,
                // that id is requested even if adUnitIds differs.
                String appopenid = sharedPreferences.getString("appopenid", adUnitId);
                Log.e("#APpID", appopenid);
                // Set before the request, so further loadAd calls return early until one of the
                // load callbacks clears it.
                isLoading = true;
                AdRequest request = new AdRequest(new AdRequest.Builder());
                AppOpenAd.load(
                        context,
                        appopenid,
                        request,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoading = false;
                                // The load time drives the four-hour limit in isAdAvailable.
                                loadedAtMillis = (new Date()).getTime();
                                Log.e("#00AppOpenAdManager", "onAdLoaded1.");

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves appOpenAd unchanged; the next loadAd or
                                // showAd call tries again.
                                isLoading = false;
                                Log.e("#00AppOpenAdManager", "onAdFailedToLoad2: " + loadAdError.getMessage());
                            }
                        });

            } catch (Exception e) {
                EventReporter.report(context, "Appopen_loadAd", e.getMessage());
                e.printStackTrace();
            }
        }

        /**
         * Check if ad was loaded less than n hours ago.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // For example, loaded three hours ago gives 10,800,000 ms, which is under 4 ×
            // 3,600,000 = 14,400,000, so the ad counts as fresh; at five hours it does not.
            long dateDifference = (new Date()).getTime() - this.loadedAtMillis;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Check if ad exists and can be shown.
         */
        public boolean isAdAvailable() {
            // An ad older than four hours is treated as unavailable, so showAd skips it and loadAd
            // replaces it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /**
         * Show the ad if one isn't already showing.
         */
        public void showAd(Activity activity, AdCloseCallback adCloseCallback) {

            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {
                Log.e("#00AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.e("#00AppOpenAdManager", "The app open ad is not ready yet.");
                // The caller's follow-up runs immediately, then a load starts so a later showAd
                // can find an ad.
                adCloseCallback.onAdClosed();
                loadAd(activity);
                return;
            }

            Log.e("#00AppOpenAdManager", "Will show ad.");
            // The callback is attached before show() so dismissal or failure can reset this
            // manager. isShowing is set before show() so a second showAd call returns early.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(activity, this, adCloseCallback));
            isShowing = true;
            appOpenAd.show(activity);
        }
    }

    /**
     * True until the first check request is sent; cleared in fetchCheckUpdate() and onStart().
     */
    public static boolean needsCheck = true;

    public static boolean isNetworkAvailable() {
        boolean connected = false;
        // Needs instance, so it works only after onCreate has set it.
        ConnectivityManager connectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netinfo = connectivityManager.getAllNetworkInfo();
            if (netinfo != null) {
                // Any one network in the CONNECTED state is enough; for example, Wi-Fi
                // disconnected and mobile connected returns true.
                for (int i = 0; i < netinfo.length; i++) {
                    if (netinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }
        return connected;
    }

    public static void openHomeActivity(MyAppControl instance) {
        Log.e("#00load", "" + instance);
        try {
            // Home opens only when homeEnabled is true and homeBlocked is false. If evaluating
            // these throws, the catch below opens home anyway.
            if (AdState.homeEnabled && !AdState.homeBlocked) {
                Intent intent = new Intent(MyAppControl.instance, GardenPhoto_Home_Activity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyAppControl.instance.startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(MyAppControl.instance, GardenPhoto_Home_Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyAppControl.instance.startActivity(intent);
            EventReporter.report(MyAppControl.instance, "LoadAll_Advertise", e.getMessage());
        }
    }

    public static void fetchAppData() {
        try {
            // Uses apiService, which fetchCheckUpdate, onStart or CheckUpdateCallback must have
            // set first; the reply goes to AppDataCallback.
            apiService.fetch("com_Ralleno_Script_GardenPhotoFrame.php", "GardenPhotoFrame").enqueue(new AppDataCallback());
        } catch (Exception e) {
            ExceptionReporter.report(e, instance, "No Response 30.");
        }
    }

    public static int loadCount = 0;

    public static void fetchCustomAds() {
        try {
            // The php file name comes from the preferences, with a built-in default when the key
            // is absent; NotificationHelper receives the reply.
            String customlink = PrefsManager.prefs.getString("Customphpfile", "custom_ad_all.php");
            customApiService.fetchCustom(customlink, "Custom_List").enqueue(new NotificationHelper());

        } catch (Exception e) {
            ExceptionReporter.report(e, instance, "GET_CUSTOMDATA_FROM_API");
        }
    }

    public static void showLoadFailDialog() {
        Log.e("#00cssddddd", "dsasasa");


        // The dialog is built on currentActivity, so it appears over whichever activity was last
        // recorded.
        Activity activity = currentActivity;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater li = activity.getLayoutInflater();
        @SuppressLint("InflateParams")
        View v = li.inflate(R.layout.gardenphoto_dilog_loadfail, null);
        builder.setView(v);
        AlertDialog alertDialog = builder.create();
        // With cancel disabled, back and outside taps do not close the dialog; only the OK
        // button's listener does.
        alertDialog.setCancelable(false);
        // A transparent window background lets the inflated layout's own background show.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // Looked up after show(), because the dialog's content views exist only once it has been
        // created.
        TextView btOk = alertDialog.findViewById(R.id.btappOk);
        btOk.setOnClickListener(new DialogDismissClickListener(alertDialog));

    }
}
