package s5;

/** Plain stand-in for the mobile ads SDK's OnInitializationCompleteListener: a = completed. */
public interface b_2 {
    void a();
}
