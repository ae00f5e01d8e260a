package aead;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stands in for Tink's AesCtrHmacAeadKey.Builder: build() makes (and checks) the real key. */
public class AesCtrHmacAeadKeyBuilder {
    public AesCtrHmacAeadSpec parameters;
    public SecretBytes aesKeyBytes;
    public SecretBytes hmacKeyBytes;
    public Integer idRequirement;

    /**
     * Fields replace Tink's setters; build() passes them at once and wraps the key in a TinkSpec.
     */
    public crypto.CryptoSpec build() throws GeneralSecurityException {
        return new crypto.TinkSpec(AesCtrHmacAeadKey.builder().setParameters((AesCtrHmacAeadParameters) parameters.tink)
                .setAesKeyBytes(aesKeyBytes).setHmacKeyBytes(hmacKeyBytes).setIdRequirement(idRequirement).build());
    }
}
