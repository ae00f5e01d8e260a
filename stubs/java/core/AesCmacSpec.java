package core;

/** Stands in for Tink's AesCmacParameters: tag size, key size and variant. */
public class AesCmacSpec implements crypto.CryptoSpec {
    public final int tagSize;
    public final int keySize;
    public final PrefixVariant variant;

    /**
     * Sizes are taken unchecked; Tink's builder rejects key sizes other than 16 or 32 and tag
     * sizes outside 10 to 16.
     */
    public AesCmacSpec(int tagSize, int keySize, PrefixVariant variant) {
        this.tagSize = tagSize;
        this.keySize = keySize;
        this.variant = variant;
    }
}
