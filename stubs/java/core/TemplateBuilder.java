package core;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.protobuf.ByteString;

/** Stands in for Tink's KeyTemplate.Builder: wraps the real proto builder. */
public class TemplateBuilder {
    public final KeyTemplate.Builder proto = KeyTemplate.newBuilder();

    public void setTypeUrl(String typeUrl) {
        proto.setTypeUrl(typeUrl);
    }

    public void setValue(ByteString value) {
        proto.setValue(value);
    }

    /** The app's prefix codes are the OutputPrefixType numbers plus 1 (TINK 2, LEGACY 3, RAW 4, CRUNCHY 5). */
    public void setPrefix(int code) {
        // Code 4 gives OutputPrefixType 3, RAW; code 1 gives 0, UNKNOWN_PREFIX.
        proto.setOutputPrefixTypeValue(code - 1);
    }

    public Object build() {
        return new KeyTemplateMessage(proto.build());
    }
}
