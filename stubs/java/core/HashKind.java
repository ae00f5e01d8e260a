package core;

/**
 * Stands in for Tink's HmacParameters.HashType constants; the app writes them as hash codes SHA1 3,
 * SHA384 4, SHA256 5, SHA512 6, SHA224 7 (see HmacParamsMessage).
 */
public final class HashKind {
    public static final HashKind SHA1 = new HashKind("SHA1");
    public static final HashKind SHA384 = new HashKind("SHA384");
    public static final HashKind SHA256 = new HashKind("SHA256");
    public static final HashKind SHA512 = new HashKind("SHA512");
    public static final HashKind SHA224 = new HashKind("SHA224");
    public final String name;

    public HashKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
