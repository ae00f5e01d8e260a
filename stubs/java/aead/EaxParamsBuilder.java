package aead;

import com.google.crypto.tink.aead.AesEaxParameters;

import java.security.GeneralSecurityException;

import crypto.CryptoSpec;
import crypto.TinkSpec;

/** Stands in for Tink's AesEaxParameters.Builder: build() makes (and checks) the real AesEaxParameters. */
public class EaxParamsBuilder {
    public int keySize;
    public int ivSize;
    public int tagSize;
    public AesEaxParameters.Variant variant;

    /**
     * This setter only stores the size; unlike Tink's setter, a bad size fails first in build().
     */
    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    public CryptoSpec build() throws GeneralSecurityException {
        return new TinkSpec(AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize)
                .setTagSizeBytes(tagSize).setVariant(variant).build());
    }
}
