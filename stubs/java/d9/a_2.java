package d9;

/** Stand-in for Play's InstallStateUpdatedListener (obfuscated d9.a): a = onStateUpdate. */
public interface a_2 {
    void a(Object state);
}
