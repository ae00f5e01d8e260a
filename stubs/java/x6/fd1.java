package x6;

/** Stands in for an obfuscated function interface (object to object). */
public interface fd1 {
    Object g_5(Object item);
}
