package androidx.lifecycle;

/**
 * Stand-in for the obfuscated DefaultLifecycleObserver: g = onStart; a, b, d, e, f are the other
 * lifecycle events.
 */
public interface b_2 {
    void g(k_2 owner);

    void a(k_2 owner);

    void b(k_2 owner);

    void d(k_2 owner);

    void e(k_2 owner);

    void f(k_2 owner);
}
