package x6;

/** Stands in for Tink's AesCmacParameters.Variant (twin of core.PrefixVariant). */
public class ow1 extends core.PrefixVariant {
    public static final ow1 b = new ow1("TINK");
    public static final ow1 c = new ow1("CRUNCHY");
    public static final ow1 d = new ow1("LEGACY");
    public static final ow1 e = new ow1("NO_PREFIX");

    public ow1(String name) {
        super(name);
    }
}
