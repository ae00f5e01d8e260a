package p3;

/** Stands in for Lottie's JsonUtils: reads a number; a reader failure comes out as json.ReaderException. */
public final class o_2 {
    public static float d(json.TokenReader reader) throws json.ReaderException {
        return (float) reader.nextNumber();
    }
}
