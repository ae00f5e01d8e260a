package values;

/** Stands in for Kotlin's kotlin.Unit: the single "no value" object. */
public final class Placeholder {
    /**
     * toString is not overridden, unlike kotlin.Unit, whose toString gives "kotlin.Unit".
     */
    public static final Placeholder instance = new Placeholder();
}
