package m5;

/** Stands in for an obfuscated ads-library listener interface. */
public interface l_2 {
    void h(h.r_2 value);
}
