package x6;

import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.protobuf.ByteString;

/** Stands in for Tink's AesCmacKeyFormat message: writes go to the real proto builder. */
public class px1 {
    public final AesCmacKeyFormat.Builder proto = AesCmacKeyFormat.newBuilder();

    public static core.MessageBuilder y() {
        return new core.MessageBuilder(new px1());
    }

    public static void D(px1 message, rx1 params) {
        message.proto.setParams(params.proto);
    }

    public static void C(px1 message, int keySize) {
        message.proto.setKeySize(keySize);
    }

    public ByteString r() {
        return proto.build().toByteString();
    }
}
