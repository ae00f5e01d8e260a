/*
 * Robolectric tests of app start-up in MyAppControl: the update check, the first-run config fetch
 * stored in preferences, custom ads loading, failure dialogs, current-activity tracking, the
 * offline retry and the app-open ad manager. Each test first resets the stub backend and the
 * static state these paths share. It then triggers the check and polls the main looper until the
 * asynchronous work settles.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import ads.CustomAppLoader;
import ads.CustomAppRegistry;
import backend.StubBackend;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import v2.AdState;
import v2.PrefsManager;
import v2.ServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Request path of the full config call; its presence shows whether the first-run fetch
     * happened.
     */
    static final String APP = "/com_Ralleno_Script_GardenPhotoFrame.php?method=GardenPhotoFrame";
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs;

    @Before
    public void reset() throws Exception {
        StubBackend.start();
        StubBackend.reset();
        MyAppControl.needsCheck = false;
        MyAppControl.appOpenManager = null;
        ServiceFactory.retrofit = null;
        CustomAppRegistry.apps.clear();
        CustomAppLoader.ready = false;
        AdState.homeEnabled = true;
        AdState.homeBlocked = false;
        // Used to read back what the code under test writes through PrefsManager.
        prefs = PrefsManager.prefs;
    }

    void start() {
        MyAppControl.needsCheck = true;
        MyAppControl.fetchCheckUpdate();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so that
        // callbacks posted there by ServiceFactory's executor run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void homeOpened() {
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("GardenPhoto_Home_Activity"));
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void okClosesDialog() throws InterruptedException {
        await(() -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.btappOk).performClick();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void firstStartStoresConfig() throws Exception {
        // A stored IsAdShow of 5 must survive a config whose IsAdShow is not a number, which is
        // set up by swapping "1" for "x".
        PrefsManager.putInt(5, "IsAdShow");
        StubBackend.answers.computeIfPresent("GardenPhotoFrame", (k, v) -> v.replace("\"IsAdShow\": \"1\"", "\"IsAdShow\": \"x\""));
        start();
        await(() -> CustomAppLoader.ready);
        assertTrue(StubBackend.requests.contains(APP));
        assertEquals("3", prefs.getString("checkupdate", ""));
        assertEquals(5, prefs.getInt("IsAdShow", 0));
        assertEquals(3, prefs.getInt("AdCount", 0));
        assertEquals("ca-app-pub-3940256099942544/6300978111", prefs.getString("AdmobBanner", ""));
        // The admanager banner is never written for this answer.
        assertFalse(prefs.contains("AdmanagerBanner"));
        assertEquals("#4CAF50", prefs.getString("NativeButtonColor", ""));
        assertEquals("1", prefs.getString("category_ID", ""));
        // The app-open unit id goes to the separate IDDetails file, and an ad is loaded for it at
        // once.
        assertEquals("ca-app-pub-3940256099942544/9257395921", app.getSharedPreferences("IDDetails", 0).getString("appopenid", ""));
        assertNotNull(MyAppControl.appOpenManager.appOpenAd);
        homeOpened();
    }

    @Test
    public void nextStartReusesConfigAndLoadsCustomAds() throws Exception {
        // A stored checkupdate of "3" makes the start skip the full config request and reuse the
        // stored app-open id.
        PrefsManager.putString("checkupdate", "3");
        app.getSharedPreferences("IDDetails", 0).edit().putString("appopenid", "stored").commit();
        // Renaming the custom ads path in the check answer shows that the custom list URL is taken
        // from that answer.
        StubBackend.answers.computeIfPresent("GardenPhotoFrame_check", (k, v) -> v.replace("custom_ad_all", "house_ads"));
        start();
        await(() -> CustomAppLoader.ready);
        assertFalse(StubBackend.requests.contains(APP));
        assertEquals("stored", MyAppControl.appOpenManager.adUnitId);
        homeOpened();
        assertTrue(StubBackend.requests.contains("/house_ads.php?method=Custom_List"));
        assertEquals(3, CustomAppRegistry.apps.size());
        // An app without a logo gets an empty logoUrl, not null.
        assertEquals("", CustomAppRegistry.apps.get(2).logoUrl);
        assertEquals("Nature Wallpapers", CustomAppLoader.shown.get(2).title);
    }

    @Test
    public void customAdsFailureShowsDialog() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        PrefsManager.putString("checkupdate", "3");
        // A list with a non-object entry keeps the valid app but still shows the error dialog.
        StubBackend.answers.put("Custom_List", "{\"CustomApps\":[{\"title\":\"A\"},1]}");
        start();
        okClosesDialog();
        assertEquals("A", CustomAppRegistry.apps.get(0).title);
        // A failing refetch shows the dialog again, keeps the previous list and leaves ready
        // false.
        StubBackend.failing.add("Custom_List");
        MyAppControl.fetchCustomAds();
        okClosesDialog();
        assertEquals(1, CustomAppRegistry.apps.size());
        assertFalse(CustomAppLoader.ready);
    }

    @Test
    public void loadFailDialogAndNothingStored() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // Three failure roads run in turn: the config call fails, the check answer is empty, and
        // the backend is unreachable; each one only shows the dialog.
        StubBackend.failing.add("GardenPhotoFrame");
        start();
        okClosesDialog();
        StubBackend.answers.put("GardenPhotoFrame_check", "{}");
        start();
        okClosesDialog();
        StubBackend.stop();
        start();
        okClosesDialog();
        // None of these roads wrote preferences or opened a screen.
        assertTrue(prefs.getAll().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // The screen left behind, stopped and destroyed after the new one resumed, is not the current one.
    @Test
    public void currentActivityFollowsNewScreen() {
        ActivityController<Activity> old = Robolectric.buildActivity(Activity.class).setup().pause();
        ActivityController<Activity> now = Robolectric.buildActivity(Activity.class).setup();
        old.stop();
        assertSame(now.get(), MyAppControl.currentActivity);
        old.destroy();
        assertSame(now.get(), MyAppControl.currentActivity);
        now.pause().stop().destroy();
        assertNull(MyAppControl.currentActivity);
    }

    @Test
    public void offlineStartChecksWhenForegroundOnline() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(false);
        start();
        // While offline, no request is sent and needsCheck stays set for a later try.
        assertTrue(MyAppControl.needsCheck && StubBackend.requests.isEmpty());
        shadowOf(cm).setDefaultNetworkActive(true);
        // A screen coming to the foreground while online sends the pending check.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        await(() -> CustomAppLoader.ready);
        // Backgrounding and returning must not send the check a second time.
        screen.pause().stop().start();
        assertEquals(1, StubBackend.requests.stream().filter(r -> r.endsWith("_check")).count());
    }

    @Test
    public void appOpenAds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        int[] closed = {0};
        MyAppControl.AdCloseCallback callback = () -> closed[0]++;
        // An empty unit id still starts a load, and the test waits until loading has stopped.
        MyAppControl.AppOpenAdManager ads = new MyAppControl.AppOpenAdManager(MyAppControl.instance, "");
        await(() -> !ads.isLoading);
        ads.adUnitId = "unit";
        // With no ad loaded, showAd calls the callback right away and, as the following wait
        // shows, loads an ad.
        ads.showAd(activity, callback);
        assertEquals(1, closed[0]);
        await(() -> ads.isAdAvailable());
        ads.showAd(activity, callback);
        assertEquals(2, closed[0]);
        // A shown ad is consumed, so it cannot be shown twice.
        assertNull(ads.appOpenAd);
        ads.loadAd(activity);
        await(() -> ads.isAdAvailable());
        // A show error is reported through the same callback, exactly once.
        ads.appOpenAd.showError = new com.google.android.gms.ads.AdError("failed");
        ads.showAd(activity, callback);
        assertEquals(3, closed[0]);
        await(() -> ads.isAdAvailable());
        com.google.android.gms.ads.appopen.AppOpenAd old = ads.appOpenAd;
        // Ageing the load by 4 h (14,400,000 ms) makes the ad stale: the next resumed activity
        // drops it, clearing its callback, and loads a new one.
        ads.loadedAtMillis -= 4 * 3600000;
        MyAppControl.appOpenManager = ads;
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(old.callback);
        await(() -> ads.isAdAvailable());
        assertNotSame(old, ads.appOpenAd);
    }
}
