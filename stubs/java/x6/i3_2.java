package x6;

/** Stands in for one of ExoPlayer's extractors (obfuscated name). */
public class i3_2 implements o_2 {
}
