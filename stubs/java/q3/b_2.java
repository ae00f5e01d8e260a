package q3;

/** Stands in for the JSON reader's exception under its obfuscated name (twin of json.ReaderException). */
public class b_2 extends json.ReaderException {
    public b_2(Throwable cause) {
        super(cause);
    }
}
