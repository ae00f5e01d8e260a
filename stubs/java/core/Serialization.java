package core;

/** Stands in for Tink's Serialization: the supertype of a key's serialized form. */
public interface Serialization {
}
