package core;

import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.protobuf.ByteString;

/** Stands in for Tink's HmacKeyFormat message: writes go to the real proto builder. */
public class HmacKeyFormatMessage {
    public final HmacKeyFormat.Builder proto = HmacKeyFormat.newBuilder();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyFormatMessage());
    }

    public static void setParams(HmacKeyFormatMessage message, HmacParamsMessage params) {
        // The params builder is built at this call, so tag size and hash must be set first.
        message.proto.setParams(params.proto);
    }

    public static void setKeySize(HmacKeyFormatMessage message, int keySize) {
        message.proto.setKeySize(keySize);
    }

    public ByteString toBytes() {
        return proto.build().toByteString();
    }
}
