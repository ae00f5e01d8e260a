package android.support.v4.media;

/** Stand-in for an obfuscated string-builder helper (R8's outlined concatenation). */
public final class b_2 {
    public static StringBuilder f(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
