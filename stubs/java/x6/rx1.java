package x6;

import com.google.crypto.tink.proto.AesCmacParams;

/** Stands in for Tink's AesCmacParams message: writes go to the real proto builder. */
public class rx1 {
    public final AesCmacParams.Builder proto = AesCmacParams.newBuilder();

    public static core.MessageBuilder y() {
        return new core.MessageBuilder(new rx1());
    }

    public static void B(rx1 message, int tagSize) {
        message.proto.setTagSize(tagSize);
    }
}
