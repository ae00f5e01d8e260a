package x6;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.HashType;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stands in for Tink's AesCtrHmacAeadKey message: wraps the real parsed proto. x() is the version,
 * B() the AES-CTR key and C() the HMAC key; each has D() (key bytes) and C() (params).
 */
public final class tx1 {
    public final AesCtrHmacAeadKey proto;

    public tx1(AesCtrHmacAeadKey proto) {
        this.proto = proto;
    }

    public static tx1 A(ByteString bytes, core.ExtensionSet extensions) throws core.MalformedMessageException {
        try {
            return new tx1(AesCtrHmacAeadKey.parseFrom(bytes, extensions.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new core.MalformedMessageException(e);
        }
    }

    public int x() {
        return proto.getVersion();
    }

    public Part B() {
        return new Part(proto.getAesCtrKey().getKeyValue(), new Params(proto.getAesCtrKey().getParams().getIvSize(), null));
    }

    public Part C() {
        return new Part(proto.getHmacKey().getKeyValue(), new Params(proto.getHmacKey().getParams().getTagSize(), proto.getHmacKey().getParams().getHash()));
    }

    /** One sub-key: its key bytes and its params. */
    public static final class Part {
        public final ByteString key;
        public final Params params;

        public Part(ByteString key, Params params) {
            this.key = key;
            this.params = params;
        }

        public Bytes D() {
            return new Bytes(key);
        }

        public Params C() {
            return params;
        }
    }

    /** A sub-key's params: x() the IV or tag size, C() the HMAC hash. */
    public static final class Params {
        public final int size;
        public final HashType hash;

        public Params(int size, HashType hash) {
            this.size = size;
            this.hash = hash;
        }

        public int x() {
            return size;
        }

        public HashType C() {
            return hash;
        }
    }

    /** Key bytes: k() the length, f() a copy. */
    public static final class Bytes {
        public final ByteString value;

        public Bytes(ByteString value) {
            this.value = value;
        }

        public int k() {
            return value.size();
        }

        public byte[] f() {
            return value.toByteArray();
        }
    }
}
