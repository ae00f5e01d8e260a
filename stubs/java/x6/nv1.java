package x6;

/** Stands in for a Tink type URL under its obfuscated name (twin of core.TypeId). */
public class nv1 extends core.TypeId {
    public nv1(String typeUrl) {
        super(typeUrl);
    }
}
