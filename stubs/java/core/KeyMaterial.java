package core;

/** Stands in for Tink's Key. */
public interface KeyMaterial extends crypto.CryptoSpec {
}
