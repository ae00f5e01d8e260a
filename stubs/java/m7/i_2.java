package m7;

/** Stand-in for Play's Task (obfuscated m7.i): success flag m(), result i(), completion listener o(..). */
public abstract class i_2 {
    public abstract boolean m();

    public abstract Object i();

    public abstract i_2 o(d_2 listener);
}
