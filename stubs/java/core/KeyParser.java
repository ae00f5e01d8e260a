package core;

import java.security.GeneralSecurityException;

/** Stands in for Tink's KeyParser: parses a key from its serialization. */
public interface KeyParser {
    crypto.CryptoSpec parseKey(Serialization serialization) throws GeneralSecurityException;
}
