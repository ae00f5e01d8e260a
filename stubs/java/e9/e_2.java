package e9;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for Play's review result receiver (obfuscated e9.e): any result completes the flow task. */
public class e_2 extends ResultReceiver {
    public final m7.j_2 a;

    public e_2(Handler handler, m7.j_2 source) {
        super(handler);
        a = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        a.a.c(true, null);
    }
}
