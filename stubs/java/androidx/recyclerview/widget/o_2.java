package androidx.recyclerview.widget;

/** Stand-in for an obfuscated string-builder helper (R8's outlined concatenation). */
public final class o_2 {
    public static StringBuilder d(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
