package core;

/** Stands in for Tink's HmacParameters. */
public class HmacSpec implements crypto.CryptoSpec {
    public final int tagSize;
    public final HashKind hash;
    public final int keySize;
    public final PrefixVariant variant;

    /**
     * Values are taken unchecked; Tink's builder rejects keys under 16 bytes and tags under 10.
     */
    public HmacSpec(int tagSize, HashKind hash, int keySize, PrefixVariant variant) {
        this.tagSize = tagSize;
        this.hash = hash;
        this.keySize = keySize;
        this.variant = variant;
    }
}
