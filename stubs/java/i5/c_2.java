package i5;

/** Stand-in for an obfuscated Play-core supplier: d = get. */
public interface c_2 {
    Object d();
}
