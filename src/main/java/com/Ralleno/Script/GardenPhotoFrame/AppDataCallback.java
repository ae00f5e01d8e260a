/*
 * Handles the reply to the full app-data request sent by MyAppControl.fetchAppData. It reads the
 * "AppDataSet" object from the body and passes its settings to PrefsManager in separate groups,
 * each inside its own try, so a bad value in one group is reported through ExceptionReporter and
 * the later groups still run. Along the way it builds a new AppOpenAdManager for the app-open unit
 * id, sets up the custom-ad service when enabled, and initialises OneSignal. It then always calls
 * MyAppControl.openHomeActivity; a failed call shows the load-fail dialog instead.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.onesignal.OneSignal;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import reporting.EventReporter;
import reporting.ExceptionReporter;

import v2.ApiService;
import v2.PrefsManager;
import v2.ServiceFactory;

public final class AppDataCallback implements Callback<ResponseBody> {

    public AppDataCallback() {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Stays null when the body cannot be read or has no "AppDataSet" object; the groups below
        // still run, each inside its own try.
        JSONObject jsonObject = null;
        try {
            // OkHttp's ResponseBody.string() reads the whole body and closes it, so it can be
            // called only once per response.
            String responseData = response.body().string();
            JSONObject jsonRootObject = new JSONObject(responseData);
            jsonObject = jsonRootObject.getJSONObject("AppDataSet");
        } catch (Exception e) {
            // A parse failure only shows a toast; processing continues with the groups below
            // rather than returning.
            Toast.makeText(MyAppControl.instance, "No Response 1..", Toast.LENGTH_LONG).show();
        }
        try {
            // optString gives "" for a missing key, so a missing flag or any value other than "1"
            // skips this block and these keys are not written here.
            if (jsonObject.optString("admob_AdStatus").equals("1")) {

                PrefsManager.putString("AdmobInterstitial", jsonObject.optString("AdmobInterstitial"));
                PrefsManager.putString("AdmobInterstitial2", jsonObject.optString("AdmobInterstitial2"));

                PrefsManager.putString("AdmobNative", jsonObject.optString("AdmobNative"));
                PrefsManager.putString("AdmobNative2", jsonObject.optString("AdmobNative2"));

                PrefsManager.putString("AdmobBanner", jsonObject.optString("AdmobBanner"));
                PrefsManager.putString("AdmobBanner2", jsonObject.optString("AdmobBanner2"));

                PrefsManager.putString("AdmobRewardedVideo", jsonObject.optString("AdmobRewardedVideo"));
                PrefsManager.putString("AdmobRewardedVideo2", jsonObject.optString("AdmobRewardedVideo2"));

            }
            // Same rule as the flag above: only the exact string "1" enables this group.
            if (jsonObject.optString("admanager_AdStatus").equals("1")) {
                PrefsManager.putString("AdmanagerInterstitial", jsonObject.optString("AdmanagerInterstitial"));
                PrefsManager.putString("AdmanagerInterstitial2", jsonObject.optString("AdmanagerInterstitial2"));
                PrefsManager.putString("AdmanagerNative", jsonObject.optString("AdmanagerNative"));
                PrefsManager.putString("AdmanagerNative2", jsonObject.optString("AdmanagerNative2"));
                PrefsManager.putString("AdmanagerBanner", jsonObject.optString("AdmanagerBanner"));
                PrefsManager.putString("AdmanagerBanner2", jsonObject.optString("AdmanagerBanner2"));
                PrefsManager.putString("AdmanagerRewardedVideo", jsonObject.optString("AdmanagerRewardedVideo"));
                PrefsManager.putString("AdmanagerRewardedVideo2", jsonObject.optString("AdmanagerRewardedVideo2"));

            }
            // Same gate again, for the fb group.
            if (jsonObject.optString("fb_AdStatus").equals("1")) {

                PrefsManager.putString("fbBanner", jsonObject.optString("fbBanner"));
                PrefsManager.putString("fbInterstitial", jsonObject.optString("fbInterstitial"));
                PrefsManager.putString("fbnative", jsonObject.optString("fbnative"));
                PrefsManager.putString("fbreward", jsonObject.optString("fbreward"));

            }
        } catch (Exception e) {

            ExceptionReporter.report(e, MyAppControl.instance, "No Response 7.");
        }
        try {
            // CheckUpdateCallback later compares this token with the server's to choose between a
            // full fetch and the cached settings.
            PrefsManager.putString("checkupdate", jsonObject.optString("checkupdate"));
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 13.");
        }

        try {
            // putInt takes the value first and the key second. A missing IsAdShow gives
            // Integer.valueOf(""), which throws NumberFormatException and is reported as "No
            // Response 2."
            PrefsManager.putInt(Integer.valueOf(jsonObject.optString("IsAdShow")), "IsAdShow");
        } catch (Exception e) {

            ExceptionReporter.report(e, MyAppControl.instance, "No Response 2.");

        }
        try {
            // The sequence strings are passed on as received, with no parsing here.
            PrefsManager.putString("Native_sequence", jsonObject.optString("Native_sequence"));
            PrefsManager.putString("Banner_sequence", jsonObject.optString("Banner_sequence"));
            PrefsManager.putString("Interstitial_sequence", jsonObject.optString("Interstitial_sequence"));
            PrefsManager.putString("Rewarded_sequence", jsonObject.optString("Rewarded_sequence"));
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 3.");
        }

        try {
            PrefsManager.putString("AdmobAppOpen", jsonObject.optString("AdmobAppOpen"));
            try {
                // Writing the id to "IDDetails" matters because AppOpenAdManager.loadAd reads
                // "appopenid" from that file before its own adUnitId.
                SharedPreferences sharedPreferences = MyAppControl.instance.getSharedPreferences("IDDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("appopenid", jsonObject.optString("AdmobAppOpen"));
                editor.apply();
                // Replaces any earlier manager; the constructor starts loading an ad at once.
                MyAppControl.appOpenManager = new MyAppControl.AppOpenAdManager(MyAppControl.instance, jsonObject.optString("AdmobAppOpen"));
            } catch (Exception e) {
                // A failure here shows a toast and does not reach the outer report.
                Toast.makeText(MyAppControl.instance, "No Response 5_appopen...", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 5.");
        }

        try {
            PrefsManager.putString("NativeButtonColor", jsonObject.optString("NativeButtonColor"));
            PrefsManager.putString("NativeButtonTextColor", jsonObject.optString("NativeButtonTextColor"));
            PrefsManager.putString("NativeBGColor", jsonObject.optString("NativeBGColor"));
            PrefsManager.putString("NativeBGTextColor", jsonObject.optString("NativeBGTextColor"));
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 8.");
        }
        try {
            // One try covers all three values. For example, AdCount "3" is passed on,
            // InterstitialLoader "x" throws, and InterstitialSecond is never reached.
            PrefsManager.putInt(Integer.valueOf(jsonObject.optString("AdCount")), "AdCount");
            PrefsManager.putInt(Integer.valueOf(jsonObject.optString("InterstitialLoader")), "InterstitialLoader");
            PrefsManager.putInt(Integer.valueOf(jsonObject.optString("InterstitialSecond")), "InterstitialSecond");
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 9.");
        }
        try {
            // If IsCustomAdShow is not numeric, nothing else in this group runs, including the two
            // link keys.
            PrefsManager.putInt(Integer.valueOf(jsonObject.optString("IsCustomAdShow")), "IsCustomAdShow");
            PrefsManager.putString("Customlink", jsonObject.optString("Customlink"));
            PrefsManager.putString("Customphpfile", jsonObject.optString("Customphpfile"));
            // Parsed again and compared as an int, so "01" also enables custom ads.
            if (Integer.valueOf(jsonObject.optString("IsCustomAdShow")) == 1) {
                // The built-in default applies only when the Customlink key is absent from the
                // preferences.
                String customlink = PrefsManager.prefs.getString("Customlink", "https://custom-ads.example/AA_Custom/");
                // An existing ServiceFactory.retrofit is reused, so customlink becomes the base
                // URL only when this call builds it.
                if (ServiceFactory.retrofit == null) {
                    Retrofit.Builder builder = ServiceFactory.newBuilder();
                    builder.baseUrl(customlink);
                    builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    ServiceFactory.retrofit = builder.build();
                }
                // customApiService must be set before fetchCustomAds, which sends its request
                // through it.
                MyAppControl.customApiService = ServiceFactory.retrofit.create(ApiService.class);
                MyAppControl.fetchCustomAds();
            }
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 10.");
        }
        try {
            PrefsManager.putString("EmailID", jsonObject.optString("EmailID"));
            // The reply's keys "Publication" and "Privacy" are passed under lowercase preference
            // keys.
            PrefsManager.putString("publication", jsonObject.optString("Publication"));
            PrefsManager.putString("privacy", jsonObject.optString("Privacy"));
            PrefsManager.putString("Onesignal_ID", jsonObject.optString("Onesignal_ID"));
            OneSignal.initWithContext(MyAppControl.instance);
            // The id is read back with an empty default.
            OneSignal.setAppId(PrefsManager.prefs.getString("Onesignal_ID", ""));
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 11.");
        }
        try {
            PrefsManager.putString("category_ID", jsonObject.optString("category_ID"));
        } catch (Exception e) {
            ExceptionReporter.report(e, MyAppControl.instance, "No Response 12.");
        }

        // Outside every try, so the home screen is requested whatever happened in the groups
        // above.
        MyAppControl.openHomeActivity(MyAppControl.instance);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Shows the dialog over MyAppControl.currentActivity, then logs and reports the failed
        // call.
        MyAppControl.showLoadFailDialog();
        Log.e("#catch_onFailure11", call.toString());
        EventReporter.report(MyAppControl.instance, "GET_DATA_FROM_API", call.toString());
    }
}
