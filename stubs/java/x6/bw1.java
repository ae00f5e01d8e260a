package x6;

/** Stands in for Tink's key serialization supertype under its obfuscated name. */
public interface bw1 {
}
