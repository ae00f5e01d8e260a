package p3;

/** Stands in for Lottie's JsonUtils: reads a number; a reader failure comes out as q3.b_2. */
public final class o_2 {
    public static float d(q3.c_2 reader) throws q3.b_2 {
        try {
            return (float) reader.nextNumber();
        } catch (json.ReaderException e) {
            throw new q3.b_2(e.getCause());
        }
    }
}
