package kc;

/** Stand-in for Retrofit's obfuscated Callback: d = onResponse, e = onFailure (main looper). */
public interface d_2<T> {
    void d(b_2<T> call, b0_2<T> response);

    void e(b_2<T> call, Throwable t);
}
