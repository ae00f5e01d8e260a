package aead;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

import core.TypeId;

/** Stands in for Tink's AesCtrHmacAeadProtoSerialization: its type URL and the proto-to-Tink enum mappings. */
public final class AesCtrHmacAeadSerialization {
    public static final TypeId typeId = new TypeId("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");

    public static AesCtrHmacAeadParameters.Variant toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return AesCtrHmacAeadParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesCtrHmacAeadParameters.Variant.CRUNCHY;
            case RAW:
                return AesCtrHmacAeadParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
        }
    }

    public static AesCtrHmacAeadParameters.HashType toHashType(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
                return AesCtrHmacAeadParameters.HashType.SHA1;
            case SHA224:
                return AesCtrHmacAeadParameters.HashType.SHA224;
            case SHA256:
                return AesCtrHmacAeadParameters.HashType.SHA256;
            case SHA384:
                return AesCtrHmacAeadParameters.HashType.SHA384;
            case SHA512:
                return AesCtrHmacAeadParameters.HashType.SHA512;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }
}
