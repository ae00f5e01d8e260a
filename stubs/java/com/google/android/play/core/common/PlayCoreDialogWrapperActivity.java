package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Plain stand-in for Play Core's dialog wrapper activity: the host's review UI is not rebuilt,
 * so it reports the flow done to the receiver it was given and closes.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // Sends code 0 without launching the review's confirmation intent, which Play's
            // activity starts before it reports back.
            receiver.send(0, null);
        }
        finish();
    }
}
