package x6;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

import java.security.GeneralSecurityException;

/** Stands in for Tink's AesCtrHmacAeadParameters.Builder: e() makes (and checks) the real parameters. */
public class ds1 {
    public final AesCtrHmacAeadParameters.Builder builder = AesCtrHmacAeadParameters.builder();
    public AesCtrHmacAeadParameters.HashType e;
    public AesCtrHmacAeadParameters.Variant f;

    public void a(int aesKeySize) throws GeneralSecurityException {
        builder.setAesKeySizeBytes(aesKeySize);
    }

    public void b(int hmacKeySize) throws GeneralSecurityException {
        builder.setHmacKeySizeBytes(hmacKeySize);
    }

    public void c(int ivSize) throws GeneralSecurityException {
        builder.setIvSizeBytes(ivSize);
    }

    public void d(int tagSize) throws GeneralSecurityException {
        builder.setTagSizeBytes(tagSize);
    }

    public gs1 e() throws GeneralSecurityException {
        return new gs1(builder.setHashType(e).setVariant(f).build());
    }
}
