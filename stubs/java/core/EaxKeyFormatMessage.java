package core;

import com.google.crypto.tink.proto.AesEaxKeyFormat;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's AesEaxKeyFormat message: wraps the real parsed proto. */
public class EaxKeyFormatMessage {
    public final AesEaxKeyFormat proto;

    public EaxKeyFormatMessage(AesEaxKeyFormat proto) {
        this.proto = proto;
    }

    public static EaxKeyFormatMessage parse(ByteString bytes, ExtensionSet extensions) throws MalformedMessageException {
        try {
            return new EaxKeyFormatMessage(AesEaxKeyFormat.parseFrom(bytes, extensions.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new MalformedMessageException(e);
        }
    }

    public int getKeySize() {
        return proto.getKeySize();
    }

    public AesEaxParams getParams() {
        return proto.getParams();
    }
}
