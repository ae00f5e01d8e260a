/*
 * Reads the frame's extras, sets up three buttons and routes each click by view id. The text
 * button starts the text tool for a result, and the answer arrives in onActivityResult matched by
 * REQUEST_TEXT. The sticker button starts the category screen with no result. The save button
 * renders frameLayout into a file and passes its path to the save screen.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralleno.Script.GardenPhotoFrame.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The editor: shows the chosen frame (opened by EditImageClickListener with type, downloadID and
 * frame extras) and leads to the text tool, the sticker categories and the save screen.
 */
public class GardenPhoto_Activty_EditImage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that ties the text tool's result back to onActivityResult; results with any
     * other code are ignored there.
     */
    public static final int REQUEST_TEXT = 10;
    public String type;
    public String downloadID;
    public String frame;
    public FrameLayout frameLayout;
    public ImageView frameView;
    public ImageView textView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gardenphoto_activity_edit_image);
        this.type = getIntent().getStringExtra("type");
        this.downloadID = getIntent().getStringExtra("downloadID");
        this.frame = getIntent().getStringExtra("frame");
        this.frameLayout = (FrameLayout) findViewById(R.id.ed_frameLayout);
        this.frameView = (ImageView) findViewById(R.id.ed_frame);
        this.textView = (ImageView) findViewById(R.id.ed_text);
        // No picture is downloaded here, so the frame shows as the placeholder, named by its extra.
        this.frameView.setImageResource(R.drawable.editor_placeholder);
        // The frame extra becomes the image's content description, which accessibility services
        // read; a missing extra leaves it null.
        this.frameView.setContentDescription(this.frame);
        findViewById(R.id.ed_btnText).setOnClickListener(this);
        findViewById(R.id.ed_btnSticker).setOnClickListener(this);
        findViewById(R.id.ed_btnSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ed_btnText) {
            startActivityForResult(new Intent(this, GardenPhoto_Activity_TextDemo.class), REQUEST_TEXT);
        } else if (id == R.id.ed_btnSticker) {
            startActivity(new Intent(this, GardenPhoto_Category_PhotoSticker.class));
        } else if (id == R.id.ed_btnSave) {
            // Draws the frame with everything on it into a PNG in the app's files dir.
            try {
                // The bitmap matches the layout's current size, so the layout must already be
                // measured; a width or height of 0 makes createBitmap throw, and the catch below
                // logs it.
                Bitmap bitmap = Bitmap.createBitmap(this.frameLayout.getWidth(), this.frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing the whole layout captures the frame and the text image laid over it in
                // one picture.
                this.frameLayout.draw(new Canvas(bitmap));
                // The millisecond time stamp in the name keeps each save as a new file instead of
                // overwriting the last one.
                File file = new File(getFilesDir(), "frame_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // The stream is closed before the save screen opens, so the file is complete when
                // that screen reads it.
                out.close();
                Intent intent = new Intent(this, GardenPhoto_Save_Activity.class);
                intent.putExtra("path", file.getAbsolutePath());
                startActivity(intent);
            } catch (Exception e) {
                Log.e("#save", String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The text tool returns RESULT_OK with no data; its picture is the static trimmedBitmap.
        if (i == REQUEST_TEXT && i2 == RESULT_OK) {
            this.textView.setImageBitmap(GardenPhoto_Activity_TextDemo.trimmedBitmap);
            this.textView.setVisibility(View.VISIBLE);
        }
    }
}
