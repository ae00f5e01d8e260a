package core;

import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.protobuf.ByteString;

/** Stands in for Tink's AesCmacKeyFormat message: writes go to the real proto builder. */
public class AesCmacKeyFormatMessage {
    public final AesCmacKeyFormat.Builder proto = AesCmacKeyFormat.newBuilder();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCmacKeyFormatMessage());
    }

    public static void setParams(AesCmacKeyFormatMessage message, AesCmacParamsMessage params) {
        // The params builder is built at this call, so their tag size must be set first; a later
        // setTagSize does not reach this format.
        message.proto.setParams(params.proto);
    }

    public static void setKeySize(AesCmacKeyFormatMessage message, int keySize) {
        message.proto.setKeySize(keySize);
    }

    public ByteString toBytes() {
        return proto.build().toByteString();
    }
}
