package x6;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

/** Stands in for Tink's SecretBytes.copyFrom with secret-key access. */
public final class td0 {
    public static SecretBytes d(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
