package core;

/** Stands in for Tink's ProtoParametersSerialization: a key template. */
public class SerializedParams {
    public final KeyTemplateMessage template;

    public SerializedParams(KeyTemplateMessage template) {
        this.template = template;
    }
}
