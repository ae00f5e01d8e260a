package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the obfuscated ProcessLifecycleOwner: w = the process owner, t = its lifecycle,
 * t.a(observer) = addObserver. Only the start event is sent: the observer's g runs when the app
 * comes to the foreground, i.e. an activity starts while none was started.
 */
public final class r_2 implements k_2 {
    public static final r_2 w = new r_2();
    public final a_2 t = new a_2();

    /** The process lifecycle; it follows the activities of the current application. */
    public static final class a_2 {
        public void a(final b_2 observer) {
            ActivityThread.currentApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                int started = 0;

                @Override
                public void onActivityStarted(Activity activity) {
                    if (started++ == 0) {
                        observer.g(w);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started--;
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }
}
