package x6;

/** Stands in for an obfuscated ranking function (ExoPlayer's codec scorer). */
public interface re2 {
    int g_6(Object item);
}
