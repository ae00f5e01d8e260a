package crypto;

/** Stands in for Tink's common supertype of Parameters and Key as the app passes them. */
public interface CryptoSpec {
}
