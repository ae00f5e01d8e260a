package x6;

import java.io.IOException;

/** Stands in for ExoPlayer's ParserException. */
public class q30 extends IOException {
    public q30(String message, Throwable cause) {
        super(message, cause);
    }

    public static q30 a(String message, Throwable cause) {
        return new q30(message, cause);
    }
}
