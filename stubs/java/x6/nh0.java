package x6;

/** Stands in for an obfuscated consumer interface. */
public interface nh0 {
    void g(Object item);
}
