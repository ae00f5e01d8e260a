package m7;

/** Stand-in for Play's OnCompleteListener (obfuscated m7.d). */
public interface d_2 {
    void f(i_2 task);
}
