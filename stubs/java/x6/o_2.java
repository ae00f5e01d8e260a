package x6;

/** Stands in for ExoPlayer's Extractor under its obfuscated name. */
public interface o_2 {
}
