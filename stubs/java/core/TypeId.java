package core;

/** Stands in for the type URL bytes a Tink serialization class keys its parsers and serializers by. */
public class TypeId {
    public final String typeUrl;

    public TypeId(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
