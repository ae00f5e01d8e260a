package core;

/** Stands in for Tink's HmacProtoSerialization (only its type URL is read). */
public final class HmacSerialization {
    public static final TypeId typeId = new TypeId("type.googleapis.com/google.crypto.tink.HmacKey");
}
