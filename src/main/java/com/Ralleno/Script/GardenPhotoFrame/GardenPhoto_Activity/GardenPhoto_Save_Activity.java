/*
 * Decodes the file at the path extra into the image view, then asks ReviewManager for a review
 * flow and leaves the outcome to ReviewFlowHandler, which is given this screen.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.play.core.review.ReviewManager;

import app.handlers.ReviewFlowHandler;

/** The save screen: shows the saved picture (the "path" extra) and asks for an in-app review. */
public class GardenPhoto_Save_Activity extends AppCompatActivity {
    public ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gardenphoto_activity_save);
        ((ImageView) findViewById(R.id.sv_image)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        this.reviewManager = new ReviewManager();
        this.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowHandler(this));
    }
}
