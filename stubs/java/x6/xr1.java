package x6;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stands in for Tink's AesCtrHmacAeadKey.Builder: a() makes (and checks) the real key. */
public class xr1 {
    public gs1 a;
    public SecretBytes b;
    public SecretBytes c;
    public Integer d;

    public crypto.CryptoSpec a() throws GeneralSecurityException {
        return new crypto.TinkSpec(AesCtrHmacAeadKey.builder().setParameters((AesCtrHmacAeadParameters) a.tink)
                .setAesKeyBytes(b).setHmacKeyBytes(c).setIdRequirement(d).build());
    }
}
