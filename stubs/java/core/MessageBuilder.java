package core;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder: {@code instance} is the message being
 * written, which build() hands out; after that it is frozen and ensureMutable refuses further writes.
 */
public class MessageBuilder {
    public final Object instance;
    public boolean built;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
        if (built) {
            // Throws here, where protobuf-lite's builder copies the built message and lets writing
            // go on.
            throw new IllegalStateException("Message already built");
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
