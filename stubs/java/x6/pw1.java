package x6;

/** Stands in for Tink's AesCmacParameters: tag size D, key size C, variant E. */
public class pw1 implements ac.h0_2 {
    public final int D;
    public final int C;
    public final ow1 E;

    public pw1(int D, int C, ow1 E) {
        this.D = D;
        this.C = C;
        this.E = E;
    }
}
