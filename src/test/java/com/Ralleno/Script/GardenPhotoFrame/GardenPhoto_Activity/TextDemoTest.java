/*
 * Drives GardenPhoto_Activity_TextDemo under Robolectric by clicking its views, then checks the
 * screen state, toasts, dialogs, paint and activity results that follow. Each test calls open()
 * first, which writes the ad switch and any preference pairs through PrefsManager before the
 * activity is built, so the values are in place when setup() creates and resumes it. A second
 * open() in the same test replaces a and c with a fresh activity. The helpers v, tap, click and
 * enter always act on the current a, and they run the main looper after each click so that posted
 * work has finished before the next assertion.
 */
package com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity;

import static com.Ralleno.Script.GardenPhotoFrame.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;
import ads.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import v2.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class TextDemoTest {
    static { backend.StubBackend.start(); }

    /**
     * c and a always point at the activity from the latest open(); the controller is kept so tests
     * can drive lifecycle steps such as pause and resume.
     */
    ActivityController<GardenPhoto_Activity_TextDemo> c;
    GardenPhoto_Activity_TextDemo a;

    /**
     * prefs is read two entries at a time, each pair passed to PrefsManager.putString in the given
     * order, so it must hold an even number of strings or prefs[i + 1] throws.
     */
    void open(int adShow, String... prefs) {
        PrefsManager.putInt(adShow, "IsAdShow");
        for (int i = 0; i < prefs.length; i += 2) PrefsManager.putString(prefs[i], prefs[i + 1]);
        a = (c = Robolectric.buildActivity(GardenPhoto_Activity_TextDemo.class).setup()).get();
    }

    View v(int id) { return a.findViewById(id); }

    /**
     * Idling the main looper after the click runs whatever the click posted, so the caller's
     * assertions see its outcome.
     */
    void tap(View x) { x.performClick(); ShadowLooper.idleMainLooper(); }

    void click(int id) { tap(v(id)); }

    /**
     * Opens the text card, types s and confirms; with an empty s the confirm sets an error instead
     * of text, as entersText shows.
     */
    void enter(String s) { click(iv_Enter_text); ((EditText) v(ET_text)).setText(s); click(iv_done); }

    TextView tv() { return (TextView) v(TV_Text); }

    @Test public void entersText() {
        open(0);
        click(iv_Enter_text);
        assertEquals(View.VISIBLE, v(CV_TEXT).getVisibility());
        click(iv_done);
        // Confirming while the field is still empty must set this error on the field.
        assertEquals("Please Enter Text", ((EditText) v(ET_text)).getError().toString());
        enter("Hello");
        assertEquals("Hello", tv().getText().toString());
        // After a successful entry the field is expected to be cleared, so the next entry starts
        // empty.
        assertEquals("", ((EditText) v(ET_text)).getText().toString());
        assertEquals(View.VISIBLE, v(LLendlayout).getVisibility());
        assertEquals(View.GONE, v(CV_TEXT).getVisibility());
    }

    @Test public void toolsNeedText() {
        open(0);
        for (int id : new int[]{iv_size, iv_style, iv_color, iv_gradiont, final_done}) {
            // Resetting the toasts before each id makes each check see only that click's toast,
            // not one left from an earlier tool.
            ShadowToast.reset();
            click(id);
            assertTrue(ShadowToast.showedToast("First Insert Text"));
        }
        // No dialog, no open panel and a running activity together show that every tool stopped at
        // the toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        for (int id : new int[]{llSizeSeek, grid_font, gradient}) assertEquals(View.GONE, v(id).getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test public void sizeFontAndNormal() {
        open(0);
        enter("Hi");
        click(iv_size);
        assertEquals(View.VISIBLE, v(llSizeSeek).getVisibility());
        ((SeekBar) v(sizeseekBar)).setProgress(40);
        // A progress of 40 is expected to mean 40 sp, so the pixel size is 40 × scaledDensity; for
        // example, 80 px at a scaledDensity of 2.
        assertEquals(40 * a.getResources().getDisplayMetrics().scaledDensity, tv().getTextSize(), 0.01);
        click(iv_style);
        GridView grid = (GridView) v(grid_font);
        // The font grid is expected to offer exactly 32 typefaces.
        assertEquals(32, grid.getAdapter().getCount());
        // The font is checked by width: a copy of the paint given fontList's typeface 14 must
        // measure "Hi" the same as the view does.
        grid.performItemClick(null, 14, 14);
        Paint p = new Paint(tv().getPaint());
        p.setTypeface(a.fontList.get(14));
        assertEquals(p.measureText("Hi"), tv().getPaint().measureText("Hi"), 0.01);
        assertEquals(View.GONE, grid.getVisibility());
        // A blur is set first so that tapping rb_normal has something to clear.
        tv().getPaint().setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        click(rb_normal);
        assertNull(tv().getPaint().getMaskFilter());
    }

    /**
     * Opens the colour dialog, touches its first child relative to the centre and presses the
     * given button. dx and dy run from -1 to 1 and are scaled to 90% of the half width h; for a
     * view 400 px wide, pick(1, 0) touches (380, 200). h comes from the width alone, so the point
     * assumes a square view.
     */
    AlertDialog pick(float dx, float dy, int button) {
        click(iv_color);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        View w = ((ViewGroup) shadowOf(d).getView()).getChildAt(0);
        float h = w.getWidth() / 2f;
        // Action 0 is MotionEvent.ACTION_DOWN; a single down event is all the picker receives.
        w.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, h + dx * h * .9f, h + dy * h * .9f, 0));
        tap(d.getButton(button));
        return d;
    }

    @Test public void colourPicker() {
        open(0);
        enter("Hi");
        // A gradient set beforehand lets the test check that picking a colour removes the shader.
        tv().getPaint().setShader(new LinearGradient(0, 0, 1, 1, 0, -1, Shader.TileMode.CLAMP));
        // A touch right of centre, confirmed with OK, is expected to give pure red.
        pick(1, 0, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, tv().getCurrentTextColor());
        assertNull(tv().getPaint().getShader());
        // The second pick, below centre, is cancelled: the dialog must close and the colour must
        // stay red.
        assertFalse(pick(0, 1, AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertEquals(Color.RED, tv().getCurrentTextColor());
    }

    @Test public void gradients() {
        open(0);
        enter("Hi");
        click(iv_gradiont);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mutiple Click to apply different anniversary_gradient text", shadowOf(d).getMessage().toString());
        tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, v(gradient).getVisibility());
        Set<Class<?>> kinds = new HashSet<>();
        Shader last = null;
        // Every tap must produce a new Shader object (assertNotSame against the previous one), and
        // the thirty taps together must cover exactly three Shader classes. last starts as null,
        // so the first tap must already leave a non-null shader, or getClass() throws.
        for (int i = 0; i < 30; i++) {
            click(btn);
            assertNotSame(last, tv().getPaint().getShader());
            kinds.add((last = tv().getPaint().getShader()).getClass());
        }
        assertEquals(3, kinds.size());
    }

    @Test public void doneCapturesTextBackCancels() {
        open(1, "AdmobInterstitial", "unit");
        enter("Hi");
        // Finds r, the bounding box of every non-transparent pixel in the text frame's drawing
        // cache; the trimmed bitmap must have exactly r's size.
        v(FLText).setDrawingCacheEnabled(true);
        Bitmap f = v(FLText).getDrawingCache();
        Rect r = new Rect();
        for (int x = 0; x < f.getWidth(); x++)
            for (int y = 0; y < f.getHeight(); y++)
                if (f.getPixel(x, y) != 0) r.union(x, y, x + 1, y + 1);
        v(FLText).setDrawingCacheEnabled(false);
        // The click is not followed by idling here, so the test can check that the activity
        // finishes only once the looper runs.
        v(final_done).performClick();
        Bitmap b = GardenPhoto_Activity_TextDemo.trimmedBitmap;
        assertEquals(r.width() + "x" + r.height(), b.getWidth() + "x" + b.getHeight());
        // The trim must also be smaller than the frame in both directions and must not be fully
        // transparent.
        assertTrue(b.getWidth() < v(FLText).getWidth() && b.getHeight() < v(FLText).getHeight());
        assertFalse(b.sameAs(Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888)));
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        // -1 is Activity.RESULT_OK for the done path.
        assertEquals(-1, shadowOf(a).getResultCode());
        open(0);
        click(fback);
        assertTrue(a.isFinishing());
        // 0 is Activity.RESULT_CANCELED, which the back button gives on a fresh activity without
        // ads.
        assertEquals(0, shadowOf(a).getResultCode());
    }

    @Test public void bannerFollowsSettings() {
        // With the sequence "3,1", the ad slot must hold AdsUtils.secondBannerView, loaded with
        // the fbBanner unit, on the NativeBGColor background.
        open(1, "Banner_sequence", "3,1", "fbBanner", "fb-unit", "NativeBGColor", "#00FF00");
        ViewGroup ad = (ViewGroup) v(rlay_ad);
        assertSame(AdsUtils.secondBannerView, ad.getChildAt(0));
        assertEquals("fb-unit", AdsUtils.secondBannerView.adUnitId);
        assertEquals(Color.GREEN, ((ColorDrawable) ad.getBackground()).getColor());
        // Pausing and resuming the controller must pass through to the banner's paused flag.
        c.pause();
        assertTrue(AdsUtils.secondBannerView.paused);
        c.resume();
        assertFalse(AdsUtils.secondBannerView.paused);
        // With the sequence "1" and an empty AdmobBanner, the banner is expected to use the
        // AdmobBanner2 unit.
        open(1, "Banner_sequence", "1", "AdmobBanner", "", "AdmobBanner2", "second");
        assertEquals("second", ((com.google.android.gms.ads.BaseAdView) ((ViewGroup) v(rlay_ad)).getChildAt(0)).adUnitId);
        // IsAdShow 0 must hide the ad slot entirely.
        open(0);
        assertEquals(View.GONE, v(rlay_ad).getVisibility());
    }

    @Test public void speechResultBecomesText() {
        open(0);
        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("spoken", "x")));
        // Only request code 100 counts as a speech result, so 101 leaves the text empty; of the
        // results list, only the first entry becomes the text. -1 is RESULT_OK.
        a.onActivityResult(101, -1, data);
        assertEquals("", tv().getText().toString());
        a.onActivityResult(100, -1, data);
        assertEquals("spoken", tv().getText().toString());
    }

    @Test public void customBannerOpensAppLink() {
        // The registry is cleared so the one app added here is the only one shown; both loader
        // calls are made with a null argument.
        CustomAppRegistry.apps.clear();
        CustomAppRegistry.apps.add(new CustomApp("", "Get", "https://example.com/app", "My App", "", "", "0"));
        CustomAppLoader.setupCustomApps(null);
        CustomAppLoader.publishCustomApps(null);
        // Sequence "4" is expected to show the custom app row, with the name first and the button
        // second.
        open(1, "Banner_sequence", "4");
        ViewGroup row = (ViewGroup) ((ViewGroup) v(rlay_ad)).getChildAt(0);
        assertEquals("My App", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Get", ((Button) row.getChildAt(1)).getText().toString());
        // Started activities recorded earlier are cleared so the check below sees only what the
        // button starts.
        shadowOf(a.getApplication()).clearNextStartedActivities();
        row.getChildAt(1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/app", i.getDataString());
    }
}
