package core;

/**
 * Stands in for Tink's Variant constants (HmacParameters.Variant, AesCmacParameters.Variant); the app
 * writes them as prefix codes TINK 2, LEGACY 3, NO_PREFIX 4, CRUNCHY 5 (see TemplateBuilder).
 */
public class PrefixVariant {
    /**
     * One set of constants serves both HMAC and CMAC, where Tink has a separate Variant class for
     * each.
     */
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant LEGACY = new PrefixVariant("LEGACY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public final String name;

    public PrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
