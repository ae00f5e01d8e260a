package x6;

/** Stands in for Tink's AesCmacProtoSerialization (only its type URL is read). */
public final class qw1 {
    public static final core.TypeId a = new core.TypeId("type.googleapis.com/google.crypto.tink.AesCmacKey");
}
