package kc;

/** Stand-in for Retrofit's obfuscated Response: b = the body of a successful answer. */
public final class b0_2<T> {
    public final T b;

    public b0_2(T b) {
        this.b = b;
    }
}
