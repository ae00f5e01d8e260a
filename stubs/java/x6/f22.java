package x6;

/** Stands in for protobuf-lite's message builder under its obfuscated name (twin of core.MessageBuilder); p is the instance. */
public class f22 extends core.MessageBuilder {
    public final Object p;

    public f22(Object instance) {
        super(instance);
        p = instance;
    }

    public void g() {
        ensureMutable();
    }

    public Object e() {
        return build();
    }
}
