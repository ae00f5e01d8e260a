package x6;

/** Stands in for ExoPlayer's MediaCodecInfo: the codec's name. */
public class ee2 {
    public final String a;

    public ee2(String a) {
        this.a = a;
    }
}
