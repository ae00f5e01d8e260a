package core;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stands in for Tink's ProtoKeySerialization: type URL, serialized key value, output prefix type, id requirement. */
public class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    /**
     * Nothing is checked here; Tink's create throws when a RAW prefix comes with an id or another
     * prefix comes without one.
     */
    public ProtoKeySerialization(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
