package x6;

/** Stands in for Tink's ProtoParametersSerialization under its obfuscated name (twin of core.SerializedParams). */
public class zv1 extends core.SerializedParams {
    public zv1(dz1 template) {
        super(template);
    }
}
