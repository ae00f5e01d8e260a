package x6;

/** Stands in for an obfuscated library class (only its static field is read, to initialise it). */
public class s_2 {
    public static int a;
}
