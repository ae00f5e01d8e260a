package com.Ralleno.Script.GardenPhotoFrame;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.v0_2;

import fa.h_2;

import java.util.Objects;

import kc.b0_2;
import kc.d0_2;
import kc.d_2;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import v2.ApiService;
import v2.PrefsManager;
import v2.ServiceFactory;

/**
 * Compares the server's "checkupdate" value with the stored one: a difference means a full config
 * fetch, a match means the config stored earlier is reused.
 */
public final class CheckUpdateCallback implements d_2<ResponseBody> {
    public CheckUpdateCallback() {
    }

    @Override
    public void d(kc.b_2<ResponseBody> call, b0_2<ResponseBody> response) {
        JSONObject jsonObject = null;
        try {
            String responseData = response.b.string();
            JSONObject jsonRootObject = new JSONObject(responseData);
            jsonObject = jsonRootObject.getJSONObject("GetResponse1");
        } catch (Exception e) {

            v0_2.f(e, MyAppControl.instance, "responce Check");
            // An unreadable reply is handled as a failed request.
            e(call, e);
            return;
        }
        // On first run the stored value is "", so any non-empty server value triggers a full
        // fetch; AppDataCallback stores the value, so later launches match.
        if (!Objects.equals(jsonObject.optString("checkupdate"), PrefsManager.prefs.getString("checkupdate", ""))) {
            MyAppControl.baseUrl = MyAppControl.stringFromJNI();
            MyAppControl.apiService = (ApiService) ServiceFactory.getInstance().b();
            MyAppControl.fetchAppData();
        } else {
            try {
                Log.e("#11apicall_", String.valueOf(jsonObject));
                SharedPreferences sharedPreferences = MyAppControl.instance.getSharedPreferences("IDDetails", Context.MODE_PRIVATE);
                // Prefers the ID in "IDDetails", then "AdmobAppOpen" saved by AppDataCallback.
                String appopenid = sharedPreferences.getString("appopenid", PrefsManager.prefs.getString("AdmobAppOpen", ""));
                MyAppControl.appOpenManager = new MyAppControl.AppOpenAdManager(MyAppControl.instance, appopenid);
            } catch (Exception e) {
                v0_2.f(e, MyAppControl.instance, "App open error Ads");
            }
            try {
                PrefsManager.putString("Customlink", jsonObject.optString("Customlink"));
                PrefsManager.putString("Customphpfile", jsonObject.optString("Customphpfile"));
                // Integer.valueOf throws NumberFormatException on empty or non-numeric text; the
                // catch below lets the home screen still open.
                if (Integer.valueOf(jsonObject.optString("IsCustomAdShow")) == 1) {
                    String customlink = PrefsManager.prefs.getString("Customlink", "https://custom-ads.example/AA_Custom/");
                    // Built once per process, so later calls keep the first base URL even if
                    // Customlink changes.
                    if (ServiceFactory.retrofit == null) {
                        d0_2.a_2 builder = new d0_2.a_2();
                        builder.a(customlink);
                        builder.c.add(new lc.a_2(new h_2()));
                        ServiceFactory.retrofit = builder.b();
                    }
                    MyAppControl.customApiService = (ApiService) ServiceFactory.retrofit.b();
                    MyAppControl.fetchCustomAds();
                }
            } catch (Exception e) {
                v0_2.f(e, MyAppControl.instance, "Castome Ads");
            }
            // Home opens whatever happened with the ad setup above.
            MyAppControl.openHomeActivity(MyAppControl.instance);
        }
    }

    @Override
    public void e(kc.b_2<ResponseBody> call, Throwable t) {
        // The dialog uses currentActivity; no home screen is opened on failure.
        MyAppControl.showLoadFailDialog();
        Log.e("#catch_onFailure", call.toString());
        androidx.lifecycle.d0_2.k(MyAppControl.instance, "onFailure", call.toString());

    }
}
