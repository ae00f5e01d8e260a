package j5;

/** Stand-in for an obfuscated Play-core library type; only its nested callback is used. */
public interface b_2 {
    /** A callback that runs and returns a value. */
    interface a_2 {
        Object execute();
    }
}
