package checks;

/** Stands in for Kotlin's kotlin.jvm.internal.Intrinsics parameter check. */
public final class NullChecks {
    public static void requireParam(Object value, String name) {
        if (value == null) {
            // Kotlin's own message also names the method, as "method Class.name, parameter x".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
