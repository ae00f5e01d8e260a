package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process needs its initializer
 * in the merged manifest): get() = the owner of the current application, getLifecycle() = a real
 * LifecycleRegistry. Only start and stop are driven: the lifecycle is started when an activity
 * starts while none was started (the observers' onStart), stopped when the last started one stops.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner owner;

    private final Application application;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    /** The process owner; a new application (as each test makes) gets a new one. */
    public static ProcessLifecycleOwner get() {
        // Unlike the library's single static owner, a change of application drops the old owner
        // along with its observers.
        Application current = ActivityThread.currentApplication();
        if (owner == null || owner.application != current) {
            owner = new ProcessLifecycleOwner(current);
        }
        return owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int started = 0;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // ON_STOP comes as soon as the count reaches zero, and ON_RESUME and ON_PAUSE are
                // never sent; the real owner sends pause and stop after a short delay.
                if (--started == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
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
