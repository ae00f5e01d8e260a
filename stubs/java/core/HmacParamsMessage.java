package core;

import com.google.crypto.tink.proto.HmacParams;

/** Stands in for Tink's HmacParams message: writes go to the real proto builder. */
public class HmacParamsMessage {
    public final HmacParams.Builder proto = HmacParams.newBuilder();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacParamsMessage());
    }

    public static void setTagSize(HmacParamsMessage message, int tagSize) {
        message.proto.setTagSize(tagSize);
    }

    /** The app's hash codes are the HashType numbers plus 2 (SHA1 3, SHA384 4, SHA256 5, SHA512 6, SHA224 7). */
    public static void setHash(HmacParamsMessage message, int code) {
        // Code 5 gives HashType 3, SHA256; code 2 gives 0, UNKNOWN_HASH.
        message.proto.setHashValue(code - 2);
    }
}
