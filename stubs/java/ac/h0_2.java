package ac;

/** Stands in for Tink's Parameters/Key supertype under its obfuscated name (twin of crypto.CryptoSpec). */
public interface h0_2 extends crypto.CryptoSpec {
}
