package core;

/** Stands in for Tink's HmacParameters.HashType constants; CODE_n is written as hash code n (see HmacParamsMessage). */
public final class HashKind {
    public static final HashKind CODE_3 = new HashKind("SHA1");
    public static final HashKind CODE_4 = new HashKind("SHA384");
    public static final HashKind CODE_5 = new HashKind("SHA256");
    public static final HashKind CODE_6 = new HashKind("SHA512");
    public static final HashKind CODE_7 = new HashKind("SHA224");
    public final String name;

    public HashKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
