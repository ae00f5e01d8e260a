/*
 * Lets the user enter text, style it with a solid color, a size, a bundled font or a random
 * gradient, and then return it as a bitmap cropped to the text. onCreate loads a banner ad when
 * the network is up, binds the views and routes the toolbar taps to onClick, which shows one
 * editing panel at a time. The text has to be confirmed with iv_done first: that copies it into
 * the static previewText, and the color, size, style, gradient and final-done taps all refuse to
 * act while the preview is empty. The final-done tap crops the text frame into the static
 * trimmedBitmap, shows an interstitial ad and then finishes with RESULT_OK. The listener inner
 * classes write straight into the shared preview view and the activity fields.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.Random;

import ads.AdConfig;
import ads.AdsUtils;
import ads.NetworkUtils;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

import dialogs.DialogOkListener;

import reporting.EventReporter;

import textutils.FontAdapter;
import textutils.GradientGenerator;

/**
 * Two fields are static and so outlive the instance: trimmedBitmap keeps the last crop until the
 * next one replaces it, and previewText is cleared in onDestroy. The other public fields hold
 * views bound in onCreate or the editing state that onClick and the listener classes share.
 */
public class GardenPhoto_Activity_TextDemo extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned only in the final-done branch of onClick, just before the activity finishes with
     * RESULT_OK.
     */
    public static Bitmap trimmedBitmap;
    public static TextView previewText;
    public int initialColor = Color.WHITE;
    /**
     * Picks which of the three gradient kinds GradientClickListener builds. The details inside
     * each kind come from the generator's own Random.
     */
    public Random random = new Random();
    /**
     * The last confirmed text. It comes from the iv_done tap or from a speech result, and
     * GradientClickListener writes it back into the preview before it applies a shader.
     */
    public String enteredText;
    public CardView textCard;
    public LinearLayout sizeLayout;
    public EditText textInput;
    public RelativeLayout doneView;
    public GridView fontGrid;
    public ArrayList<Typeface> fontList;
    public GradientGenerator gradientGenerator;
    /**
     * Starting size in sp. onCreate applies it through setProgress, after the seek-bar listener is
     * attached.
     */
    public int textSize = 25;
    /**
     * The most recent gradient. ColorSelectListener removes it from the paint, but it stays in
     * this field.
     */
    public Shader textShader;
    /**
     * The size of the preview, captured each time a gradient is generated, which sets the bounds
     * of the random gradient geometry.
     */
    public int textWidth, textHeight;
    public TextView gradientButton;
    public RadioGroup radioGroup;
    public FrameLayout textFrame;
    public FrameLayout mainFrame;
    public LinearLayout gradientLayout;
    public SeekBar sizeSeekBar;
    public LinearLayout endLayout;
    public ImageView finalDoneView;

    /**
     * Routes every toolbar tap. Each editing panel (text entry, size, font grid, gradient) is
     * hidden before another is shown, so at most one is open at a time.
     */
    @Override
    public void onClick(View view) {
        // fback closes without a result, final_done crops and returns, and every other id goes
        // through the switch. An unknown id ends up in the inner default and does nothing.
        int id = view.getId();
        if (id != R.id.fback) {
            if (id != R.id.final_done) {
                switch (id) {
                    // break leaves the switch with nothing after it, so the effect is the same as
                    // the returns in the other cases: the gradient panel is hidden.
                    case R.id.iv_DoneGradiont:
                        gradientLayout.setVisibility(View.GONE);
                        break;
                    case R.id.iv_DoneSize:
                        sizeLayout.setVisibility(View.GONE);
                        gradientLayout.setVisibility(View.GONE);
                        return;
                    // Reopens the text-entry card. The other panels are closed, so only the input
                    // is visible.
                    case R.id.iv_Enter_text:
                        textCard.setVisibility(View.VISIBLE);
                        sizeLayout.setVisibility(View.GONE);
                        fontGrid.setVisibility(View.GONE);
                        gradientLayout.setVisibility(View.GONE);
                        return;
                    case R.id.iv_color:
                        // Styling needs something to style, so an empty preview gets a toast and
                        // nothing else.
                        if (previewText.getText().toString().isEmpty()) {
                            Toast.makeText(this, "First Insert Text", Toast.LENGTH_LONG).show();
                            return;
                        }
                        ColorPickerDialogBuilder colorPickerBuilder = new ColorPickerDialogBuilder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        // This seeds the picker with initialColor, opaque white at first.
                        colorPickerBuilder.initialColor[0] = initialColor;
                        // A circular wheel with density 12 sets how many color rings and samples
                        // the picker draws.
                        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE);
                        colorPickerBuilder.colorPickerView.setRenderer(renderer);
                        colorPickerBuilder.colorPickerView.setDensity(12);
                        // Live selections on the wheel go to a no-op listener, so the preview
                        // changes only when the user presses OK.
                        colorPickerBuilder.colorPickerView.listeners.add(new EmptyColorSelectedListener());
                        // The dialog buttons are set by writing straight into the builder's
                        // AlertController params. The positive button wraps ColorSelectListener in
                        // PositiveButtonListener, which passes the chosen color along.
                        AlertController.AlertParams params = colorPickerBuilder.builder.P;
                        params.mPositiveButtonText = "ok";
                        params.mPositiveButtonListener = new PositiveButtonListener(colorPickerBuilder, new ColorSelectListener());
                        params.mNegativeButtonText = "cancel";
                        params.mNegativeButtonListener = new CancelClickListener();
                        // Turns on the hex edit field and tints its text with colorPrimary.
                        colorPickerBuilder.isColorEditEnabled = true;
                        colorPickerBuilder.colorPickerView.setColorEditTextColor(getResources().getColor(R.color.colorPrimary));
                        colorPickerBuilder.build().show();
                        // These run right after show(), so every panel is already closed behind
                        // the dialog.
                        sizeLayout.setVisibility(View.GONE);
                        textCard.setVisibility(View.GONE);
                        fontGrid.setVisibility(View.GONE);
                        gradientLayout.setVisibility(View.GONE);
                        return;
                    case R.id.iv_done:
                        // An empty input shows an inline error on the field, and the end layout
                        // stays hidden.
                        if (textInput.getText().toString().isEmpty()) {
                            textInput.setError("Please Enter Text");
                            return;
                        }
                        // Both views start GONE in onCreate, so the final-done button can be
                        // reached only after the first text has been confirmed.
                        endLayout.setVisibility(View.VISIBLE);
                        finalDoneView.setVisibility(View.VISIBLE);
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(doneView.getWindowToken(), 0);
                        this.enteredText = textInput.getText().toString();
                        if (this.enteredText != null) {
                            // The preview keeps the text while the input is emptied, so the card
                            // is blank when it is opened again.
                            previewText.setText(textInput.getText().toString());
                            textInput.getText().clear();
                        }
                        textCard.setVisibility(View.GONE);
                        return;
                    case R.id.iv_gradiont:
                        if (previewText.getText().toString().isEmpty()) {
                            Toast.makeText(this, "First Insert Text", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Shows a hint dialog and opens the gradient panel at the same time. Each
                        // tap on its button in GradientClickListener generates a new random
                        // gradient.
                        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                        alertDialog.setMessage("Mutiple Click to apply different anniversary_gradient text");
                        alertDialog.setButton("OK", new DialogOkListener(alertDialog));
                        alertDialog.show();
                        this.gradientLayout.setVisibility(View.VISIBLE);
                        this.sizeLayout.setVisibility(View.GONE);
                        this.textCard.setVisibility(View.GONE);
                        this.fontGrid.setVisibility(View.GONE);
                        return;
                    default:
                        // The size and style ids are handled in a second switch reached from the
                        // outer default. They follow the same rule of requiring text first.
                        switch (id) {
                            case R.id.iv_size:
                                Log.e("#tettte", String.valueOf(previewText.getText().toString().isEmpty()));
                                Log.e("#text", textInput.getText().toString());
                                if (previewText.getText().toString().isEmpty()) {
                                    Toast.makeText(this, "First Insert Text", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                Log.e("#Enter", textInput.getText().toString());
                                // Opening the size panel closes the others. The size itself
                                // changes through TextSizeListener.
                                sizeLayout.setVisibility(View.VISIBLE);
                                textCard.setVisibility(View.GONE);
                                fontGrid.setVisibility(View.GONE);
                                gradientLayout.setVisibility(View.GONE);
                                return;
                            case R.id.iv_style:
                                if (previewText.getText().toString().isEmpty()) {
                                    Toast.makeText(this, "First Insert Text", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // The font grid stays open until an item is tapped.
                                // FontItemClickListener then hides it again.
                                fontGrid.setVisibility(View.VISIBLE);
                                sizeLayout.setVisibility(View.GONE);
                                textCard.setVisibility(View.GONE);
                                gradientLayout.setVisibility(View.GONE);
                                return;
                            default:
                                return;
                        }
                }
            } else if (previewText.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "First Insert Text", Toast.LENGTH_LONG).show();
                return;
            } else {
                // Closes every panel before the text frame is captured.
                sizeLayout.setVisibility(View.GONE);
                textCard.setVisibility(View.GONE);
                fontGrid.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.GONE);
                // getDrawingCache returns a bitmap only while caching is on, so createBitmap reads
                // it between the enable and disable calls.
                this.textFrame.setDrawingCacheEnabled(true);
                Bitmap frameBitmap = Bitmap.createBitmap(this.textFrame.getDrawingCache());
                frameBitmap.setConfig(Bitmap.Config.ARGB_8888);
                this.textFrame.setDrawingCacheEnabled(false);
                // Each margin starts at the full dimension and can only shrink as non-empty pixels
                // turn up. If no pixel is non-empty, left and right both stay at width, the crop
                // width width - left - right becomes negative, and Bitmap.createBitmap throws.
                int height = frameBitmap.getHeight();
                int width = frameBitmap.getWidth();
                int top = height;
                int bottom = top;
                int left = width;
                int right = left;
                // Find the transparent margins around the rendered text
                for (int x = 0; x < width; x++) {
                    // Every pixel is visited, so the scan costs width × height getPixel calls.
                    for (int y = 0; y < height; y++) {
                        // A pixel counts as content unless its ARGB value is exactly 0, which
                        // means fully transparent with all color bits zero.
                        if (frameBitmap.getPixel(x, y) != 0) {
                            int fromLeft = x;
                            if (fromLeft < left) {
                                left = fromLeft;
                            }
                            // The right and bottom margins count the pixels after x and y:
                            // width - x - 1 and height - y - 1. Example: width 200 with the last
                            // opaque pixel at x = 179 gives right = 20.
                            int fromRight = width - x - 1;
                            if (fromRight < right) {
                                right = fromRight;
                            }
                            int fromTop = y;
                            if (fromTop < top) {
                                top = fromTop;
                            }
                            // Example: height 100 with the lowest content pixel at y = 89 gives
                            // bottom = 10.
                            int fromBottom = height - y - 1;
                            if (fromBottom < bottom) {
                                bottom = fromBottom;
                            }
                        }
                    }
                }
                StringBuilder logBuilder = new StringBuilder("left:" + left + " right:" + right + " top:");
                logBuilder.append(top);
                logBuilder.append(" bottom:");
                logBuilder.append(bottom);
                Log.d("Trimed bitmap", logBuilder.toString());
                // The crop runs from the left and top margins and spans what the four margins
                // leave. Example: width 200, left 20, right 20 gives a crop width of 160.
                trimmedBitmap = Bitmap.createBitmap(frameBitmap, left, top, width - left - right, height - top - bottom);
                // The result is not set until the ad callback runs, so the activity stays open
                // while the interstitial is showing.
                AdsUtils.showInterstitial(this, new AdsUtils.AdCallback() {
                    @Override
                    public final void onAdDone() {
                        // No data Intent is attached, so the caller reads the cropped image from
                        // the static trimmedBitmap.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                return;
            }
        } else {
            // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED,
            // and trimmedBitmap is left untouched.
            sizeLayout.setVisibility(View.GONE);
            textCard.setVisibility(View.GONE);
            fontGrid.setVisibility(View.GONE);
            gradientLayout.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * The negative button needs no code of its own, because AlertDialog closes itself when any of
     * its buttons is pressed.
     */
    public final class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
        }
    }

    /**
     * Applies the picked color as a solid fill. The mask filter and the shader are cleared first
     * because a paint shader draws in place of the text color, so a gradient left in place would
     * hide the new color.
     */
    public final class ColorSelectListener implements ColorPickerClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
            Paint paint = previewText.getPaint();
            StringBuilder colorList = null;
            paint.setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(selectedColor);
            if (allColors != null) {
                for (Integer color : allColors) {
                    if (color != null) {
                        if (colorList == null) {
                            colorList = new StringBuilder("Color List:");
                        }
                        colorList.append("\r\n#").append(Integer.toHexString(color).toUpperCase());
                    }
                }
            }
        }
    }

    /**
     * Attached to the wheel so that moving the selector does not change the preview.
     */
    public final class EmptyColorSelectedListener implements OnColorSelectedListener {
        @Override
        public final void onColorSelected(int selectedColor) {
        }
    }

    /**
     * Banner loading happens only when NetworkUtils reports a connection. Whether it fails or is
     * skipped, the view binding below still runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gardenphoto_activity_text_demo);
        if (NetworkUtils.isConnected(this)) {
            AdsUtils.initAds();
            try {
                // With ad status 1, bannerNetwork selects one of four loaders, from "1" to "4",
                // and its background color comes from AdConfig. Any other status hides the ad
                // container.
                if (AdConfig.getAdStatus() == 1) {
                    // The shared load and retry counters are reset before each load in this
                    // activity.
                    AdsUtils.bannerLoadCount = 0;
                    AdsUtils.bannerRetryCount = 0;
                    if (AdsUtils.bannerNetwork != null) {
                        if (AdsUtils.bannerNetwork.equals("1")) {
                            AdsUtils.loadBanner(this, "100");
                        } else if (AdsUtils.bannerNetwork.equals("2")) {
                            AdsUtils.loadBannerWithId(this, AdConfig.getBannerId(), "100");
                        } else if (AdsUtils.bannerNetwork.equals("3")) {
                            AdsUtils.loadSecondBannerWithId(this, AdConfig.getSecondBannerId(), "100");
                        } else if (AdsUtils.bannerNetwork.equals("4")) {
                            Log.e("#1ban_4_pltactt", String.valueOf(AdsUtils.bannerNetwork));
                            AdsUtils.customBanner = true;
                            AdsUtils.loadCustomBanner(this, "100");
                        }
                        findViewById(R.id.rlay_ad).setBackgroundColor(Color.parseColor(AdConfig.getBannerBackground()));
                    }
                    findViewById(R.id.rlay_ad).setBackgroundColor(Color.parseColor(AdConfig.getBannerBackground()));
                } else {
                    findViewById(R.id.rlay_ad).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e("#1bancatch_ban", e.getMessage());
                EventReporter.report(this, "BannerAd_Load_activity", e.getMessage());
                e.printStackTrace();
            }
        }
        // Binds the views and registers this activity as click handler for each toolbar id that
        // onClick dispatches on.
        this.textInput = (EditText) findViewById(R.id.ET_text);
        this.doneView = (RelativeLayout) findViewById(R.id.iv_done);
        this.doneView.setOnClickListener(this);
        findViewById(R.id.iv_Enter_text).setOnClickListener(this);
        findViewById(R.id.iv_size).setOnClickListener(this);
        previewText = (TextView) findViewById(R.id.TV_Text);
        this.textCard = (CardView) findViewById(R.id.CV_TEXT);
        this.mainFrame = (FrameLayout) findViewById(R.id.mainFrame);
        findViewById(R.id.iv_color).setOnClickListener(this);
        findViewById(R.id.iv_DoneSize).setOnClickListener(this);
        this.sizeLayout = (LinearLayout) findViewById(R.id.llSizeSeek);
        this.sizeSeekBar = (SeekBar) findViewById(R.id.sizeseekBar);
        this.fontGrid = (GridView) findViewById(R.id.grid_font);
        findViewById(R.id.iv_style).setOnClickListener(this);
        findViewById(R.id.fback).setOnClickListener(this);
        this.finalDoneView = (ImageView) findViewById(R.id.final_done);
        this.finalDoneView.setOnClickListener(this);
        this.textFrame = (FrameLayout) findViewById(R.id.FLText);
        findViewById(R.id.iv_gradiont).setOnClickListener(this);
        this.gradientButton = (TextView) findViewById(R.id.btn);
        this.radioGroup = (RadioGroup) findViewById(R.id.rg);
        findViewById(R.id.iv_DoneGradiont).setOnClickListener(this);
        this.gradientLayout = (LinearLayout) findViewById(R.id.gradient);
        this.endLayout = (LinearLayout) findViewById(R.id.LLendlayout);
        // The end layout and final-done button start hidden. The iv_done branch of onClick reveals
        // them.
        this.endLayout.setVisibility(View.GONE);
        this.finalDoneView.setVisibility(View.GONE);
        // The order of this list sets the grid positions. FontItemClickListener maps each position
        // to the same asset path by hand, so both lists must change together.
        this.fontList = new ArrayList<>();
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f2.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f3.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f4.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f5.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f6.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f7.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f8.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f9.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f10.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f11.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f16.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f17.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f18.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f19.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f20.otf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f22.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f23.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f24.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f25.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f26.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f27.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f28.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f30.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f31.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f32.TTF"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f33.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f34.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f35.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f36.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f37.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f38.ttf"));
        this.fontList.add(Typeface.createFromAsset(getAssets(), "font/f39.TTF"));
        // FontAdapter receives these Typefaces for the grid items.
        this.fontGrid.setAdapter(new FontAdapter(this, this.fontList));
        this.gradientButton.setOnClickListener(new GradientClickListener());
        this.radioGroup.setOnCheckedChangeListener(new RadioCheckListener());
        this.fontGrid.setOnItemClickListener(new FontItemClickListener());
        // The listener is attached before setProgress so that moving the bar from its default to
        // 25 fires onProgressChanged and sets the preview size.
        this.sizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener());
        this.sizeSeekBar.setProgress(this.textSize);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            this.enteredText = results.get(0);
            previewText.setText(this.enteredText);
        }
    }

    /**
     * Each tap builds a new random gradient sized to the preview, with linear, radial and sweep
     * kinds equally likely. The preview has to be laid out: the radial and sweep branches call
     * nextInt on its width and height, which throws when either one is 0.
     */
    public final class GradientClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            textWidth = previewText.getWidth();
            textHeight = previewText.getHeight();
            // A new generator for each tap, so the gradient tracks the preview's current size.
            gradientGenerator = new GradientGenerator(new Point(textWidth, textHeight));
            int gradientKind = random.nextInt(3);
            if (gradientKind == 0) {
                GradientGenerator generator = gradientGenerator;
                float width = generator.size.x;
                float height = generator.size.y;
                // The positions array is null, so Android spaces the random colors evenly along
                // the gradient.
                int[] colors = generator.randomColors();
                // The tile mode decides how the gradient continues beyond its end points.
                // modeIndex 0 gives CLAMP, 1 gives MIRROR and 2 gives REPEAT.
                int modeIndex = generator.random.nextInt(3);
                Shader.TileMode tileMode = modeIndex == 0 ? Shader.TileMode.CLAMP : modeIndex == 1 ? Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                // The line runs diagonally from the top-left corner to (width, height). Example: a
                // 300×80 preview spans from (0,0) to (300,80).
                textShader = new LinearGradient(0.0f, 0.0f, width, height, colors, null, tileMode);
            } else if (gradientKind == 1) {
                GradientGenerator generator = gradientGenerator;
                // The centre is a random point inside the preview. The radius is drawn from 1 up
                // to width, since RadialGradient rejects a radius of 0.
                float centerX = generator.random.nextInt(generator.size.x);
                // Example: with a 300×80 preview, centerX is 0 to 299, centerY is 0 to 79, and the
                // radius is 1 to 300.
                float centerY = generator.random.nextInt(generator.size.y);
                float radius = generator.random.nextInt(generator.size.x) + 1;
                int[] colors = generator.randomColors();
                int modeIndex = generator.random.nextInt(3);
                Shader.TileMode tileMode = modeIndex == 0 ? Shader.TileMode.CLAMP : modeIndex == 1 ? Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                textShader = new RadialGradient(centerX, centerY, radius, colors, null, tileMode);
            } else {
                GradientGenerator generator = gradientGenerator;
                // A sweep gradient turns around a random centre and takes no tile mode.
                float centerX = generator.random.nextInt(generator.size.x);
                float centerY = generator.random.nextInt(generator.size.y);
                int[] colors = generator.randomColors();
                textShader = new SweepGradient(centerX, centerY, colors, null);
            }
            // Setting the text again triggers a redraw that uses the new shader.
            previewText.setText(enteredText);
            // The view is switched to a software layer before the shader is set on its paint.
            previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            previewText.getPaint().setShader(textShader);
        }
    }

    /**
     * Position p loads the same asset as fontList entry p, and a new Typeface is created from the
     * asset on each tap. Positions from 32 up only close the grid.
     */
    public final class FontItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (position == 0) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f2.ttf"));
            } else if (position == 1) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f3.TTF"));
            } else if (position == 2) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f4.TTF"));
            } else if (position == 3) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f5.ttf"));
            } else if (position == 4) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f6.ttf"));
            } else if (position == 5) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f7.ttf"));
            } else if (position == 6) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f8.ttf"));
            } else if (position == 7) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f9.TTF"));
            } else if (position == 8) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f10.TTF"));
            } else if (position == 9) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f11.ttf"));
            } else if (position == 10) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f16.ttf"));
            } else if (position == 11) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f17.TTF"));
            } else if (position == 12) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f18.TTF"));
            } else if (position == 13) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f19.TTF"));
            } else if (position == 14) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f20.otf"));
            } else if (position == 15) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f22.TTF"));
            } else if (position == 16) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f23.ttf"));
            } else if (position == 17) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f24.TTF"));
            } else if (position == 18) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f25.ttf"));
            } else if (position == 19) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f26.TTF"));
            } else if (position == 20) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f27.TTF"));
            } else if (position == 21) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f28.TTF"));
            } else if (position == 22) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f30.TTF"));
            } else if (position == 23) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f31.TTF"));
            } else if (position == 24) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f32.TTF"));
            } else if (position == 25) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f33.ttf"));
            } else if (position == 26) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f34.ttf"));
            } else if (position == 27) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f35.ttf"));
            } else if (position == 28) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f36.ttf"));
            } else if (position == 29) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f37.ttf"));
            } else if (position == 30) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f38.ttf"));
            } else if (position == 31) {
                previewText.setTypeface(Typeface.createFromAsset(getAssets(), "font/f39.TTF"));
            } else {
                fontGrid.setVisibility(View.GONE);
                return;
            }
            // The grid closes after a font is applied, so the next font has to be chosen through
            // iv_style again.
            fontGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // previewText is static; it is cleared so that it does not keep this activity.
        previewText = null;
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling finishes without a result, the same as the fback tap.
        super.onBackPressed();
    }

    /**
     * Pauses each of the two shared banner views that exists before the activity itself pauses.
     */
    @Override
    public final void onPause() {
        BaseAdView adView = AdsUtils.bannerView;
        if (adView != null) {
            adView.pause();
        }
        BaseAdView adView2 = AdsUtils.secondBannerView;
        if (adView2 != null) {
            adView2.pause();
        }
        super.onPause();
    }

    /**
     * Resumes each shared banner view that exists, mirroring onPause.
     */
    @Override
    public final void onResume() {
        BaseAdView adView = AdsUtils.bannerView;
        if (adView != null) {
            adView.resume();
        }
        BaseAdView adView2 = AdsUtils.secondBannerView;
        if (adView2 != null) {
            adView2.resume();
        }
        super.onResume();
    }

    /**
     * Only the rb_normal button has an effect: it clears any mask filter on the preview paint.
     * Other checked ids are ignored.
     */
    public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.rb_normal) {
                previewText.getPaint().setMaskFilter(null);
            }
        }
    }

    /**
     * Maps the seek-bar progress straight to the preview size in sp. Example: progress 40 gives
     * 40sp, and progress 0 gives size 0.
     */
    public final class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Stored in textSize as well, so the field always matches the last size applied.
            textSize = progress;
            previewText.setTextSize(textSize);
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
