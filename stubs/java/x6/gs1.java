package x6;

/** Stands in for Tink's AesCtrHmacAeadParameters: holds the real Tink parameters. */
public class gs1 extends crypto.TinkSpec {
    public gs1(Object tink) {
        super(tink);
    }
}
