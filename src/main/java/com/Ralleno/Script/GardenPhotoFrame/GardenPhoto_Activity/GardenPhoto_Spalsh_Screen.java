/*
 * Resets the two AdState flags, then starts a 3000 ms SplashCountDownTimer holding this screen.
 * openNextScreen sets homeEnabled and opens home only while homeBlocked is still false.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralleno.Script.GardenPhotoFrame.R;

import app.handlers.SplashCountDownTimer;
import v2.AdState;

/** The launcher: a logo for 3 s (then the app-open ad, if loaded), then the home screen. */
public class GardenPhoto_Spalsh_Screen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gardenphoto_splash);
        // A new start: home is opened again once this countdown is over.
        AdState.homeEnabled = false;
        // Clearing homeBlocked on each launch lets this run open home again after an earlier run
        // blocked it.
        AdState.homeBlocked = false;
        new SplashCountDownTimer(this, 3000).start();
    }

    /**
     * Opens home once and closes the splash; homeBlocked also stops MyAppControl.openHomeActivity
     * (the config road) from opening a second one.
     */
    public static void openNextScreen(GardenPhoto_Spalsh_Screen screen) {
        AdState.homeEnabled = true;
        if (!AdState.homeBlocked) {
            // Set before the activity starts, so a second call, from here or the config path,
            // finds it true and does nothing.
            AdState.homeBlocked = true;
            screen.startActivity(new Intent(screen, GardenPhoto_Home_Activity.class));
            screen.finish();
        }
    }
}
