/*
 * Walks the app from its launcher activity through at most three screens. For each screen, run()
 * builds the activity from the intent the previous one started, runs the main looper until the
 * next start appears, and has show() record the screen along the way. The looper helper and the
 * screen dump share only the counter screens, which numbers the saved files in visit order.
 */
package com.Ralleno.Script.GardenPhotoFrame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start command (README): the app as Android starts it, the Application from the manifest
 * (MyAppControl, sending its own config check to the stub backend), then the launcher activity,
 * the main looper run until the splash has led to the home screen.
 * Prints each screen reached with its visible texts and saves it as target/screens/N-name.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyAppControl.class)
public class RunApp {
    private int screens = 0;

    /** Runs before Robolectric creates the Application; sets the setting the native library reads. */
    @BeforeClass
    public static void startBackend() {
        backend.StubBackend.start();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null intent, meaning nothing further was started, ends the walk before the limit of
        // three activities.
        for (int step = 0; intent != null && step < 3; step++) {
            // The class is loaded by the name in the intent's component, so each intent must name
            // an explicit component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Five 100 ms steps let the screen settle before show(); if an activity is already
            // started by then, the wait below is skipped.
            intent = run(app, 5);
            show(activity);
            // Up to 60 more single steps, about 6 s of looper time, wait for the next start;
            // without one, the outer loop ends.
            for (int i = 0; i < 60 && intent == null; i++) {
                intent = run(app, 1);
            }
        }
    }

    /** Runs the main looper for steps of 100 ms, giving the network time; the next started activity. */
    private static Intent run(Application app, int steps) throws InterruptedException {
        Intent next = null;
        // The loop stops at the first started activity, so steps is only a maximum.
        for (int i = 0; i < steps && next == null; i++) {
            // The real 50 ms sleep gives network threads time to answer, while idleFor advances
            // the looper clock by 100 ms and runs what is due.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // screens is incremented before use, so the first file is 1-<ActivityName>.png.
        String name = ++screens + "-" + activity.getClass().getSimpleName();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + name + ":" + texts);
        // Math.max keeps the bitmap at least 1×1 even when the decor view has not been laid out,
        // since createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning on a hidden view also skips its whole subtree; isShown requires the view and
        // all its ancestors to be visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
