package m5;

/** Plain stand-in for the mobile ads SDK's AdError: b = the message. */
public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
