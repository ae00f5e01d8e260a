package tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play's Task: a finished result, handed to success listeners on the main looper. */
public class ResultTask {
    public final Object result;

    public ResultTask(Object result) {
        this.result = result;
    }

    public ResultTask addOnSuccessListener(final m7.f_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.c(result));
        return this;
    }
}
