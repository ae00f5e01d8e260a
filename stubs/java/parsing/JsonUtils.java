package parsing;

/** Stands in for Lottie's JsonUtils: valueFromObject reads a number. */
public final class JsonUtils {
    public static float valueFromObject(json.TokenReader reader) throws json.ReaderException {
        // Reads a plain number only; Lottie's valueFromObject also takes an array and reads its
        // first number.
        return (float) reader.nextNumber();
    }
}
