package p3;

/** Stands in for Lottie's ValueParser under its obfuscated name. */
public interface e0_2 {
    Object c(q3.c_2 reader, float scale) throws q3.b_2;
}
