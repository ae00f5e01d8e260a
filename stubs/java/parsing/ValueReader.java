package parsing;

/** Stands in for Lottie's ValueParser. */
public interface ValueReader {
    Object parse(json.TokenReader reader, float scale) throws json.ReaderException;
}
