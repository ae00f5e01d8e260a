package core;

import java.io.IOException;

/** Stands in for protobuf's InvalidProtocolBufferException. */
public class MalformedMessageException extends IOException {
    public MalformedMessageException(Throwable cause) {
        super(cause);
    }
}
