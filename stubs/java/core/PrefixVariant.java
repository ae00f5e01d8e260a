package core;

/** Stands in for Tink's HmacParameters.Variant constants; CODE_n is written as prefix code n (see TemplateBuilder). */
public class PrefixVariant {
    public static final PrefixVariant CODE_2 = new PrefixVariant("TINK");
    public static final PrefixVariant CODE_3 = new PrefixVariant("LEGACY");
    public static final PrefixVariant CODE_4 = new PrefixVariant("NO_PREFIX");
    public static final PrefixVariant CODE_5 = new PrefixVariant("CRUNCHY");
    public final String name;

    public PrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
