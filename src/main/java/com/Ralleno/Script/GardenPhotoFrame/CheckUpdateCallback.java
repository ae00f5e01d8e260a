/*
 * Handles the reply to the launch check request. It reads "GetResponse1" and compares its
 * checkupdate token with the one kept from the last full fetch. A different token triggers
 * MyAppControl.fetchAppData, whose AppDataCallback passes on the new settings and opens the home
 * screen. A matching token reuses the cached app-open id and custom-ad settings and opens the home
 * screen here. An unreadable reply goes through onFailure.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Objects;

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

public final class CheckUpdateCallback implements Callback<ResponseBody> {
    public CheckUpdateCallback() {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        JSONObject jsonObject = null;
        try {
            // string() consumes the body, so it is read only this once.
            String responseData = response.body().string();
            JSONObject jsonRootObject = new JSONObject(responseData);
            jsonObject = jsonRootObject.getJSONObject("GetResponse1");
        } catch (Exception e) {

            ExceptionReporter.report(e, MyAppControl.instance, "responce Check");
            // An unreadable reply is handled as a failed request.
            onFailure(call, e);
            return;
        }
        // For example, with nothing saved yet the default "" differs from a server token "7", so a
        // full fetch runs; with "7" saved and "7" received, the cached path below runs.
        if (!Objects.equals(jsonObject.optString("checkupdate"), PrefsManager.prefs.getString("checkupdate", ""))) {
            // apiService is rebuilt after a fresh baseUrl is read from the native library, because
            // fetchAppData sends its request through apiService.
            MyAppControl.baseUrl = MyAppControl.stringFromJNI();
            MyAppControl.apiService = ServiceFactory.getInstance().create(ApiService.class);
            MyAppControl.fetchAppData();
        } else {
            try {
                Log.e("#11apicall_", String.valueOf(jsonObject));
                SharedPreferences sharedPreferences = MyAppControl.instance.getSharedPreferences("IDDetails", Context.MODE_PRIVATE);
                // Prefers the id that AppDataCallback wrote to "IDDetails" and falls back to the
                // AdmobAppOpen preference.
                String appopenid = sharedPreferences.getString("appopenid", PrefsManager.prefs.getString("AdmobAppOpen", ""));
                MyAppControl.appOpenManager = new MyAppControl.AppOpenAdManager(MyAppControl.instance, appopenid);
            } catch (Exception e) {
                ExceptionReporter.report(e, MyAppControl.instance, "App open error Ads");
            }
            try {
                PrefsManager.putString("Customlink", jsonObject.optString("Customlink"));
                PrefsManager.putString("Customphpfile", jsonObject.optString("Customphpfile"));
                // IsCustomAdShow is only read here and not passed to PrefsManager. If it is
                // missing, Integer.valueOf("") throws, the failure is reported as "Castome Ads",
                // custom ads are skipped, and the home screen still opens.
                if (Integer.valueOf(jsonObject.optString("IsCustomAdShow")) == 1) {
                    String customlink = PrefsManager.prefs.getString("Customlink", "https://custom-ads.example/AA_Custom/");
                    if (ServiceFactory.retrofit == null) {
                        Retrofit.Builder builder = ServiceFactory.newBuilder();
                        builder.baseUrl(customlink);
                        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                        ServiceFactory.retrofit = builder.build();
                    }
                    MyAppControl.customApiService = ServiceFactory.retrofit.create(ApiService.class);
                    MyAppControl.fetchCustomAds();
                }
            } catch (Exception e) {
                ExceptionReporter.report(e, MyAppControl.instance, "Castome Ads");
            }
            // Reached after both try blocks whatever their outcome; on the fetch path the home
            // screen is opened by AppDataCallback instead.
            MyAppControl.openHomeActivity(MyAppControl.instance);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        MyAppControl.showLoadFailDialog();
        Log.e("#catch_onFailure", call.toString());
        EventReporter.report(MyAppControl.instance, "onFailure", call.toString());

    }
}
