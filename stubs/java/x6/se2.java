package x6;

import java.util.regex.Pattern;

/** Stands in for ExoPlayer's MediaCodecUtil (its codec profile pattern). */
public class se2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
