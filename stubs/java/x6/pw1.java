package x6;

/** Stands in for Tink's AesCmacParameters: tag size D, key size C, variant E. */
public class pw1 implements crypto.CryptoSpec {
    public final int D;
    public final int C;
    public final core.PrefixVariant E;

    public pw1(int D, int C, core.PrefixVariant E) {
        this.D = D;
        this.C = C;
        this.E = E;
    }
}
