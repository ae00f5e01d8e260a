package n3;

/** Stand-in for Play's empty completion listener (obfuscated n3.e): does nothing. */
public final class e_2 implements m7.d_2 {
    @Override
    public void f(m7.i_2 task) {
    }
}
