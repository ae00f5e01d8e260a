package core;

/** Stands in for Tink's AesCmacProtoSerialization (only its type URL is read). */
public final class AesCmacSerialization {
    public static final TypeId typeId = new TypeId("type.googleapis.com/google.crypto.tink.AesCmacKey");
}
