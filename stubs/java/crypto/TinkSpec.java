package crypto;

/** Stands in for a Tink Parameters or Key object handed back as a CryptoSpec: holds the real Tink object. */
public class TinkSpec implements crypto.CryptoSpec {
    public final Object tink;

    public TinkSpec(Object tink) {
        this.tink = tink;
    }
}
