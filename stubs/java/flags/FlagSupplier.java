package flags;

/** Stands in for a library's flag supplier interface. */
public interface FlagSupplier {
    Object get();
}
