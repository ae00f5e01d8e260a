package x6;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stands in for Tink's ProtoKeySerialization: type URL a, value c, prefix type e, id requirement f. */
public class yv1 implements bw1 {
    public final String a;
    public final ByteString c;
    public final OutputPrefixType e;
    public final Integer f;

    public yv1(String a, ByteString c, OutputPrefixType e, Integer f) {
        this.a = a;
        this.c = c;
        this.e = e;
        this.f = f;
    }
}
