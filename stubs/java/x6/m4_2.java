package x6;

/** Stands in for one of ExoPlayer's extractors (obfuscated name). */
public class m4_2 implements o_2 {
}
