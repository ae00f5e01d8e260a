package json;

import java.io.IOException;

/** Stands in for the JSON reader's IOException (Lottie's JsonReader). */
public class ReaderException extends IOException {
    public ReaderException(Throwable cause) {
        super(cause);
    }
}
