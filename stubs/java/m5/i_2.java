package m5;

/** Plain stand-in for the mobile ads SDK's LoadAdError (an AdError). */
public class i_2 extends a_2 {
    public i_2(String b) {
        super(b);
    }
}
