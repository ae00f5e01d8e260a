/*
 * Robolectric tests for the splash countdown, the home screen, the frame dialog, in-app update and
 * the sticker category screens, run against the stub backend. The splash tests advance the main
 * looper by virtual time around the 3 s mark to see when home opens, with or without an app-open
 * ad. The list screens are awaited by polling until their progress bar is gone. After each test
 * the stub answers and the fake update are reset.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.Ralleno.Script.GardenPhotoFrame.*;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import app.handlers.*;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 150 times at 20 ms, about 3 s, running main-looper work each round.
     */
    static void await(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 150 && !c.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    static String text(LinearLayout list, int i) {
        return ((TextView) list.getChildAt(i)).getText().toString();
    }

    @After
    public void reset() throws Exception {
        StubBackend.reset();
        AppUpdateManager.available = null;
    }

    // Offline start, no app-open manager: home opens once, after 3 s; the config road, early or late, opens none.
    @Test
    public void countdownOffline() {
        // Removing every network makes the start offline.
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).clearAllNetworks();
        MyAppControl.appOpenManager = null;
        Activity s = Robolectric.buildActivity(GardenPhoto_Spalsh_Screen.class).setup().get();
        // When the config road calls openHomeActivity before the countdown ends, that call opens
        // nothing itself.
        MyAppControl.openHomeActivity(MyAppControl.instance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next());
        // At 3.1 s the countdown opens home and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(GardenPhoto_Home_Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(s.isFinishing());
        // Once home is open, a later call opens no second screen.
        MyAppControl.openHomeActivity(MyAppControl.instance);
        assertNull(next());
    }

    // The config road loads an app-open ad during the countdown: it is shown, and its dismissal opens home.
    @Test
    public void countdownShowsAd() throws Exception {
        Activity s = Robolectric.buildActivity(GardenPhoto_Spalsh_Screen.class).setup().get();
        // The manager is set while the countdown runs, and by 2.9 s its ad is loaded.
        MyAppControl.appOpenManager = new MyAppControl.AppOpenAdManager(MyAppControl.instance, "ca-app-pub-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNotNull(MyAppControl.appOpenManager.appOpenAd);
        assertNull(next());
        // At the 3 s mark the ad is shown and consumed, and its dismissal opens home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(MyAppControl.appOpenManager.appOpenAd);
        assertNotNull(next());
        assertTrue(s.isFinishing());
    }

    // Showing the loaded ad throws: home still opens.
    @Test
    public void countdownAdThrows() {
        Activity s = Robolectric.buildActivity(GardenPhoto_Spalsh_Screen.class).setup().get();
        MyAppControl.appOpenManager = new MyAppControl.AppOpenAdManager(MyAppControl.instance, "ca-app-pub-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // Swapped in after loading so that the countdown's show call throws.
        MyAppControl.appOpenManager.appOpenAd = new com.google.android.gms.ads.appopen.AppOpenAd() {
            @Override
            public void show(Activity activity) {
                throw new IllegalStateException("show");
            }
        };
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(next());
        assertTrue(s.isFinishing());
    }

    GardenPhoto_Home_Activity home() throws Exception {
        GardenPhoto_Home_Activity h = Robolectric.buildActivity(GardenPhoto_Home_Activity.class).setup().get();
        // The home lists are filled once the progress bar is gone.
        await(() -> h.progressBar.getVisibility() == View.GONE);
        return h;
    }

    @Test
    public void homeLoads() throws Exception {
        GardenPhoto_Home_Activity h = home();
        // Each row shows the name, two spaces and the view count.
        assertEquals("Garden  12", text(h.categoryView, 0));
        assertEquals("Green Fence  4", text(h.latestView, 1));
        assertEquals(View.GONE, h.emptyView.getVisibility());
        // Status "0" empties the screen and toasts the server error; an answer with error "-1"
        // shows its message in an alert.
        StubBackend.answers.put("GardenPhotoFrame_home", "{\"status\":\"0\"}");
        h = home();
        assertEquals(View.VISIBLE, h.emptyView.getVisibility());
        assertEquals(h.getString(R.string.err_server), ShadowToast.getTextOfLatestToast());
        StubBackend.answers.put("GardenPhotoFrame_home", "{\"status\":\"1\",\"error\":\"-1\",\"message\":\"Bad key\"}");
        home();
        assertEquals("Bad key", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void homeCountsViews() throws Exception {
        GardenPhoto_Home_Activity h = home();
        // A tap sends a view-count update, raising Garden from 12 to 13.
        h.categoryView.getChildAt(0).performClick();
        await(() -> text(h.categoryView, 0).equals("Garden  13"));
        // Error "-2" toasts the message and "-1" shows it in an alert; neither changes the stored
        // count of 4.
        new HomeAltViewCountCallback(h, 1).onViewCountUpdated("1", "-2", "Slow down", null);
        assertEquals("Slow down", ShadowToast.getTextOfLatestToast());
        new HomeAltViewCountCallback(h, 1).onViewCountUpdated("1", "-1", "Bad key", null);
        assertEquals("Bad key", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("4", h.altViewItems.get(1).viewCount);
    }

    @Test
    public void frameDialogOpensEditor() throws Exception {
        GardenPhoto_Home_Activity h = home();
        h.latestView.getChildAt(0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Edit closes the dialog and opens the editor with id 0, type frame, downloadID 11 and the
        // frame URL built from the stub's base.
        d.findViewById(R.id.frame_edit).performClick();
        await(() -> !d.isShowing());
        Intent i = next();
        assertEquals(GardenPhoto_Activty_EditImage.class.getName(), i.getComponent().getClassName());
        assertEquals("0 frame 11 " + StubBackend.start() + "img/rose_arch.png", i.getStringExtra("id") + " "
                + i.getStringExtra("type") + " " + i.getStringExtra("downloadID") + " " + i.getStringExtra("frame"));
    }

    // Available update: downloading (2, toast), downloaded (11, restart offered); restart installs (4, listener gone).
    @Test
    public void homeUpdate() throws Exception {
        AppUpdateManager.available = new AppUpdateInfo(2, 0);
        // The downloading state is announced by a toast naming the install state.
        GardenPhoto_Home_Activity h = home();
        assertEquals("InstallStateUpdatedListener: state: 2", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, h.restartView.getVisibility());
        h.restartView.performClick();
        // Restarting removes the listener from the update manager.
        assertTrue(((AppUpdateManager) h.appUpdateManager).listeners.isEmpty());
        // An update that is already downloaded offers restart straight away on a new home screen.
        AppUpdateManager.available = new AppUpdateInfo(1, 11);
        assertEquals(View.VISIBLE, home().restartView.getVisibility());
    }

    GardenPhoto_Category_PhotoSticker stickers() throws Exception {
        // The sticker screen loads the category stored under category_ID, so that key is set
        // first.
        v2.PrefsManager.putString("category_ID", "1");
        GardenPhoto_Category_PhotoSticker a = Robolectric.buildActivity(GardenPhoto_Category_PhotoSticker.class).setup().get();
        await(() -> a.progressBar.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void stickersLoad() throws Exception {
        GardenPhoto_Category_PhotoSticker a = stickers();
        // Reloading through ListLoader with a CategoryLoadCallback refills the same screen's list.
        v2.ListLoader.loadCategories("GardenPhotoFrame_sticker", "1", "subcategories", new CategoryLoadCallback(a));
        await(() -> a.progressBar.getVisibility() == View.GONE);
        assertEquals(3, a.listView.getChildCount());
        // Sub-categories are indented by four spaces.
        assertEquals("    Watering Can", text(a.listView, 2));
    }

    @Test
    public void stickersServerError() throws Exception {
        // Answers are keyed by category id; status "0" for category 1 shows the server error in
        // the error view and in a toast.
        StubBackend.answers.put("GardenPhotoFrame_sticker", "{\"1\":{\"status\":\"0\"}}");
        GardenPhoto_Category_PhotoSticker a = stickers();
        assertEquals(a.getString(R.string.err_server), a.errorView.getText().toString());
        assertEquals(View.VISIBLE, a.errorView.getVisibility());
        assertEquals(a.getString(R.string.err_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickersUnauthorized() throws Exception {
        // An answer with error "-1" shows its message in an alert.
        StubBackend.answers.put("GardenPhotoFrame_sticker", "{\"1\":{\"status\":\"1\",\"error\":\"-1\",\"message\":\"Bad key\"}}");
        stickers();
        assertEquals("Bad key", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
