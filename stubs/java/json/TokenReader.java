package json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stands in for Lottie's JsonReader over Gson's JsonReader. peek() gives the token code the app
 * compares: Gson's JsonToken ordinal plus 1 (1 begin array, 7 number ...).
 */
public class TokenReader {
    public final JsonReader reader;

    public TokenReader(Reader in) {
        reader = new JsonReader(in);
    }

    public int peek() throws ReaderException {
        try {
            // Returns an int where Lottie returns a Token: NUMBER, ordinal 6, comes back as 7, and
            // END_DOCUMENT as 10.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void beginArray() throws ReaderException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void endArray() throws ReaderException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public double nextNumber() throws ReaderException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }
}
