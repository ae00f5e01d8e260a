package m7;

/** Stand-in for Play's OnSuccessListener (obfuscated m7.f): c = onSuccess. */
public interface f_2 {
    void c(Object result);
}
