package h;

/** Stands in for an obfuscated library value type (only passed along). */
public class r_2 {
}
