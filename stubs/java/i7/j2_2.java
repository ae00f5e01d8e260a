package i7;

/** Stands in for an obfuscated flag supplier interface (twin of flags.FlagSupplier). */
public interface j2_2 {
    Object a_6();
}
