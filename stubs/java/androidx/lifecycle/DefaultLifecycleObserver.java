package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.DefaultLifecycleObserver (lifecycle-common-java8, not served at
 * 2.0.0, the lifecycle version appcompat 1.0.2 brings): a FullLifecycleObserver, so the real
 * LifecycleRegistry of lifecycle-runtime 2.0.0 calls it for each lifecycle event.
 */
public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
    }

    @Override
    default void onPause(LifecycleOwner owner) {
    }

    @Override
    default void onStop(LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
    }
}
