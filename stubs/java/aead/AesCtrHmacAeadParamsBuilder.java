package aead;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

import java.security.GeneralSecurityException;

/** Stands in for Tink's AesCtrHmacAeadParameters.Builder: build() makes (and checks) the real parameters. */
public class AesCtrHmacAeadParamsBuilder {
    public final AesCtrHmacAeadParameters.Builder builder = AesCtrHmacAeadParameters.builder();
    public AesCtrHmacAeadParameters.HashType hashType;
    public AesCtrHmacAeadParameters.Variant variant;

    public void setAesKeySize(int aesKeySize) throws GeneralSecurityException {
        builder.setAesKeySizeBytes(aesKeySize);
    }

    public void setHmacKeySize(int hmacKeySize) throws GeneralSecurityException {
        builder.setHmacKeySizeBytes(hmacKeySize);
    }

    public void setIvSize(int ivSize) throws GeneralSecurityException {
        builder.setIvSizeBytes(ivSize);
    }

    public void setTagSize(int tagSize) throws GeneralSecurityException {
        builder.setTagSizeBytes(tagSize);
    }

    /**
     * Hash type and variant are held in fields and reach the real builder only here.
     */
    public AesCtrHmacAeadSpec build() throws GeneralSecurityException {
        return new AesCtrHmacAeadSpec(builder.setHashType(hashType).setVariant(variant).build());
    }
}
