package x6;

/** Stands in for protobuf's InvalidProtocolBufferException under its obfuscated name (twin of core.MalformedMessageException). */
public class t22 extends core.MalformedMessageException {
    public t22(Throwable cause) {
        super(cause);
    }
}
