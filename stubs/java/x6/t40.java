package x6;

/** Stands in for an obfuscated library class (only its static field is read, to initialise it). */
public class t40 {
    public static int K;
}
