package core;

import com.google.crypto.tink.proto.AesCmacParams;

/** Stands in for Tink's AesCmacParams message: writes go to the real proto builder. */
public class AesCmacParamsMessage {
    public final AesCmacParams.Builder proto = AesCmacParams.newBuilder();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCmacParamsMessage());
    }

    public static void setTagSize(AesCmacParamsMessage message, int tagSize) {
        message.proto.setTagSize(tagSize);
    }
}
