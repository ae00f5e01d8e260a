package aead;

/** Stands in for Tink's AesCtrHmacAeadParameters: holds the real Tink parameters. */
public class AesCtrHmacAeadSpec extends crypto.TinkSpec {
    public AesCtrHmacAeadSpec(Object tink) {
        super(tink);
    }
}
