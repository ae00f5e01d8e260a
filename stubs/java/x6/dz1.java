package x6;

import com.google.crypto.tink.proto.KeyTemplate;

/** Stands in for Tink's KeyTemplate message under its obfuscated name (twin of core.KeyTemplateMessage). */
public class dz1 extends core.KeyTemplateMessage {
    public dz1(KeyTemplate proto) {
        super(proto);
    }

    public static cz1 x() {
        return new cz1();
    }
}
