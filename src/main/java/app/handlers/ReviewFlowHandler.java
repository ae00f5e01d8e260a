/*
 * Handles the result of an in-app review request for the save screen, and separately lets a bottom
 * sheet drag handle expand or collapse its sheet as a view action. A successful request launches
 * the review flow through a wrapper activity, or launches nothing for a no-op review. A failed
 * request falls back to a rating dialog with positive, negative and neutral buttons.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Save_Activity;
import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.NoOpCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;

// Completion listener for the in-app review request on the save screen; the same holder also
// serves the bottom sheet drag handle's view action.
public final class ReviewFlowHandler implements OnCompleteListener, AccessibilityViewCommand {
    public final KeyEvent.Callback host;
    public ReviewFlowHandler(KeyEvent.Callback host) { this.host = host; }

    @Override
    public void onComplete(Task task) {
        // host must be the save activity here; perform() casts the same field to
        // BottomSheetDragHandleView, so an instance only ever serves one of the two roles.
        GardenPhoto_Save_Activity v = (GardenPhoto_Save_Activity) host;
        Log.e("#task", String.valueOf(task.isSuccessful()));
        if (task.isSuccessful()) {
            // On success the result is a ReviewInfo; this cast assumes the task came from a review
            // info request.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewManager manager = v.reviewManager;
            Task flowTask;
            if (reviewInfo.isNoOp()) {
                // A no-op review gets an already completed task, so no activity is started.
                flowTask = Tasks.forResult(null);
            } else {
                // The wrapper activity receives the confirmation intent, the decor view's current
                // system UI visibility flags, and a result receiver built from the manager's
                // handler and source, whose task becomes flowTask.
                Intent intent = new Intent(v, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getConfirmationIntent());
                intent.putExtra("window_flags", v.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, source));
                v.startActivity(intent);
                flowTask = source.task;
            }
            // Both branches converge on flowTask, so one completion listener is attached whichever
            // branch ran.
            flowTask.addOnCompleteListener(new NoOpCompleteListener());
            return;
        }
        // Review request failed: ask the user directly with a rating dialog
        ContextThemeWrapper ctx = new ContextThemeWrapper(v, R.style.AppTheme2);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx);
        AlertController.AlertParams params = builder.P;
        params.mTitle = params.mContext.getText(R.string.rate_app_title);
        params.mMessage = params.mContext.getText(R.string.rate_app_message);
        params.mPositiveButtonText = params.mContext.getText(R.string.rate_btn_pos);
        // Only the positive button receives the save activity; the negative and neutral buttons
        // just dismiss, and the dismiss listener does nothing.
        params.mPositiveButtonListener = new PositiveButtonListener(v);
        params.mNegativeButtonText = params.mContext.getText(R.string.rate_btn_neg);
        params.mNegativeButtonListener = new NegativeButtonListener();
        params.mNeutralButtonText = params.mContext.getText(R.string.rate_btn_nut);
        params.mNeutralButtonListener = new NeutralButtonListener();
        params.mOnDismissListener = new DialogDismissListener();

        // create() reads the params filled above, so all of them must be set before this call.
        builder.create().show();
    }

    @Override
    public boolean perform(View view) {
        // The boolean from expandOrCollapseBottomSheetIfPossible is returned as the command's
        // result, telling whether the sheet could be expanded or collapsed.
        BottomSheetDragHandleView handle = (BottomSheetDragHandleView) host;
        return handle.expandOrCollapseBottomSheetIfPossible();
    }

}
