package core;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stands in for Tink's KeyTemplate message: wraps the real com.google.crypto.tink.proto.KeyTemplate. */
public class KeyTemplateMessage {
    public final KeyTemplate proto;

    public KeyTemplateMessage(KeyTemplate proto) {
        this.proto = proto;
    }

    public static TemplateBuilder newBuilder() {
        return new TemplateBuilder();
    }

    public String getTypeUrl() {
        return proto.getTypeUrl();
    }

    public ByteString getValue() {
        return proto.getValue();
    }

    public OutputPrefixType getPrefix() {
        return proto.getOutputPrefixType();
    }
}
