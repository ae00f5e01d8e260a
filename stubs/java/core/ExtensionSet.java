package core;

import com.google.protobuf.ExtensionRegistryLite;

/** Stands in for protobuf's ExtensionRegistryLite: wraps the real registry. */
public class ExtensionSet {
    public static final ExtensionSet empty = new ExtensionSet(ExtensionRegistryLite.getEmptyRegistry());
    public final ExtensionRegistryLite registry;

    public ExtensionSet(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
