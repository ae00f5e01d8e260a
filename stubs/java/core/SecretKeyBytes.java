package core;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

/** Stands in for Tink's SecretBytes.copyFrom with secret-key access. */
public final class SecretKeyBytes {
    public static SecretBytes copyFrom(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
