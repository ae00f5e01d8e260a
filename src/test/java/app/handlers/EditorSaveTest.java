/*
 * Robolectric tests for the photo editor and the save screen, run against the stub backend started
 * once per class. One test walks the editor from a frame through the text and sticker screens to
 * saving a PNG, which the save screen then shows. The others drive the rating dialog that appears
 * when no in-app review is available, and the review flow through the Play wrapper activity.
 */
package app.handlers;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.*;
import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EditorSaveTest {
    static { backend.StubBackend.start(); }

    /**
     * Builds and resumes the save screen; a null intent is enough for the rating tests, which need
     * no image path.
     */
    static GardenPhoto_Save_Activity save(Intent i) {
        return Robolectric.buildActivity(GardenPhoto_Save_Activity.class, i).setup().get();
    }

    /**
     * Assumes the view holds a BitmapDrawable and throws ClassCastException otherwise.
     */
    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void editorShowsFrameAndLeadsOn() {
        GardenPhoto_Activty_EditImage a = Robolectric.buildActivity(GardenPhoto_Activty_EditImage.class,
                new Intent().putExtra("type", "1").putExtra("downloadID", "7").putExtra("frame", "f1.png")).setup().get();
        ShadowActivity s = shadowOf(a);
        assertEquals("f1.png", a.frameView.getContentDescription());
        assertNotNull(a.frameView.getDrawable());
        a.findViewById(R.id.ed_btnText).performClick();
        Intent t = s.getNextStartedActivityForResult().intent;
        assertEquals(GardenPhoto_Activity_TextDemo.class.getName(), t.getComponent().getClassName());
        // Set before the result is delivered, because the test expects the editor to show this
        // very bitmap when the text screen returns.
        GardenPhoto_Activity_TextDemo.trimmedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // -1 is Activity.RESULT_OK.
        s.receiveResult(t, -1, null);
        assertSame(GardenPhoto_Activity_TextDemo.trimmedBitmap, shown(a.textView));
        a.findViewById(R.id.ed_btnSticker).performClick();
        assertEquals(GardenPhoto_Category_PhotoSticker.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.ed_btnSave).performClick();
        Intent i = s.getNextStartedActivity();
        // The save button writes a PNG and passes its file path in the "path" extra; its width
        // must match the frame layout's.
        Bitmap png = BitmapFactory.decodeFile(i.getStringExtra("path"));
        assertEquals(a.frameLayout.getWidth(), png.getWidth());
        assertEquals(png.getHeight(), shown(save(i).findViewById(R.id.sv_image)).getHeight());
    }

    @Test
    public void failedReviewAsksForRating() {
        GardenPhoto_Save_Activity a = save(null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getText(R.string.rate_app_title), shadowOf(d).getTitle());
        assertEquals(a.getText(R.string.rate_app_message), shadowOf(d).getMessage());
        int[] b = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
        int[] s = {R.string.rate_btn_pos, R.string.rate_btn_neg, R.string.rate_btn_nut};
        for (int k = 0; k < 3; k++) {
            // Each button click dismisses the dialog, so it is shown again before the next button
            // is tried.
            d.show();
            assertEquals(a.getText(s[k]), d.getButton(b[k]).getText());
            d.getButton(b[k]).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(d.isShowing());
            Intent i = shadowOf(a).getNextStartedActivity();
            // Only the positive button starts an activity, a market details link for this package;
            // the negative and neutral buttons start nothing.
            assertEquals(k == 0 ? "market://details?id=" + a.getPackageName() : null, i == null ? null : i.getDataString());
        }
    }

    @Test
    public void reviewFlowRuns() {
        try {
            // A review with no confirmation intent completes without launching anything and
            // without showing the rating dialog.
            ReviewManager.availableReview = new ReviewInfo(null);
            assertNull(shadowOf(save(null)).getNextStartedActivity());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            Intent c = new Intent("confirm");
            ReviewManager.availableReview = new ReviewInfo(c);
            Intent w = shadowOf(save(null)).getNextStartedActivity();
            assertEquals(PlayCoreDialogWrapperActivity.class.getName(), w.getComponent().getClassName());
            assertSame(c, w.getParcelableExtra("confirmation_intent"));
            assertTrue(w.hasExtra("window_flags"));
            ReviewResultReceiver r = w.getParcelableExtra("result_receiver");
            // Running the wrapper activity and idling the looper lets it report back through the
            // receiver, which completes the source task successfully.
            Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, w).setup();
            ShadowLooper.idleMainLooper();
            assertTrue(r.source.task.isSuccessful());
        } finally {
            // availableReview is static, so it is cleared even when an assertion fails, keeping
            // the other tests on the no-review path.
            ReviewManager.availableReview = null;
        }
    }
}
