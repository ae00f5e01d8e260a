package m5;

/** Plain stand-in for the mobile ads SDK's AdRequest, built from its (empty) builder a_2. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
