package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Save_Activity;
import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

// Completion listener for the in-app review request on the save screen; the same holder also
// serves the bottom sheet drag handle's view action.
public final class ReviewFlowHandler implements m7.d_2, x0.k_2 {
    public final KeyEvent.Callback host;
    public ReviewFlowHandler(KeyEvent.Callback host) { this.host = host; }

    @Override
    public void f(m7.i_2 task) {
        // host must be the save activity here; a() casts the same field to
        // BottomSheetDragHandleView, so an instance only ever serves one of the two roles.
        GardenPhoto_Save_Activity v = (GardenPhoto_Save_Activity) host;
        Log.e("#task", String.valueOf(task.m()));
        // The outcome is logged before branching, so failures are logged too.
        if (task.m()) {
            e9.b_2 reviewInfo = (e9.b_2) task.i();
            e9.f_2 manager = v.reviewManager;
            m7.w_2 flowTask;
            // This branch starts no activity; flowTask is created directly instead of coming from
            // a result receiver.
            if (reviewInfo.b()) {
                flowTask = m7.l_2.e(null);
            } else {
                // The wrapper activity gets the confirmation intent, the current system UI
                // visibility flags and a receiver bound to source; flowTask then completes through
                // source.
                Intent intent = new Intent(v, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", v.getWindow().getDecorView().getWindowSystemUiVisibility());
                m7.j_2 source = new m7.j_2();
                intent.putExtra("result_receiver", new e9.e_2(manager.b, source));
                v.startActivity(intent);
                flowTask = source.a;
            }
            flowTask.o(new n3.e_2());
            return;
        }
        // Review request failed: ask the user directly with a rating dialog
        ContextThemeWrapper ctx = new ContextThemeWrapper(v, R.style.AppTheme2);
        y7.b_2 builder = new y7.b_2(ctx);
        AlertController.AlertParams params = builder.P;
        params.mTitle = params.mContext.getText(R.string.rate_app_title);
        params.mMessage = params.mContext.getText(R.string.rate_app_message);
        params.mPositiveButtonText = params.mContext.getText(R.string.rate_btn_pos);
        params.mPositiveButtonListener = new PositiveButtonListener(v);
        params.mNegativeButtonText = params.mContext.getText(R.string.rate_btn_neg);
        params.mNegativeButtonListener = new NegativeButtonListener();
        params.mNeutralButtonText = params.mContext.getText(R.string.rate_btn_nut);
        params.mNeutralButtonListener = new NeutralButtonListener();
        params.mOnDismissListener = new DialogDismissListener();

        builder.create().show();
    }

    @Override
    public boolean a(View view) {
        BottomSheetDragHandleView handle = (BottomSheetDragHandleView) host;
        return handle.c();
    }

}
