package e9;

import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for Play's ReviewManager (obfuscated e9.f): the service has no review, so a
 * request fails, unless a test sets {@link #c}.
 */
public class f_2 {
    /** The review the service hands out; null means none. */
    public static b_2 c;

    public final Handler b = new Handler(Looper.getMainLooper());

    /** Requests the review flow info: a completed task that succeeds only when there is a review. */
    public m7.i_2 a() {
        m7.w_2 task = new m7.w_2();
        task.c(c != null, c);
        return task;
    }
}
