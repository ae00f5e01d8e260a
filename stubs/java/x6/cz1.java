package x6;

import com.google.protobuf.ByteString;

/** Stands in for Tink's KeyTemplate.Builder under its obfuscated name (twin of core.TemplateBuilder). */
public class cz1 extends core.TemplateBuilder {
    public void j(String typeUrl) {
        setTypeUrl(typeUrl);
    }

    public void k(ByteString value) {
        setValue(value);
    }

    public void h(int code) {
        setPrefix(code);
    }

    public Object e() {
        return new dz1(proto.build());
    }
}
