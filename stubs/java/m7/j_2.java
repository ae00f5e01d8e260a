package m7;

/** Stand-in for Play's TaskCompletionSource (obfuscated m7.j): field a is the task it completes. */
public class j_2 {
    public final w_2 a = new w_2();
}
