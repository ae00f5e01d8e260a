package x6;

/** Stands in for protobuf's ExtensionRegistryLite under its obfuscated name: c is the empty one. */
public final class u12 {
    public static final core.ExtensionSet c = core.ExtensionSet.empty;
}
