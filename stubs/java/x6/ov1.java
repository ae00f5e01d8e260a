package x6;

import java.security.GeneralSecurityException;

/** Stands in for Tink's KeyParser under its obfuscated name. */
public interface ov1 {
    crypto.CryptoSpec j(bw1 serialization) throws GeneralSecurityException;
}
