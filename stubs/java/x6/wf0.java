package x6;

/** Stands in for an obfuscated releasable resource interface. */
public interface wf0 {
    void n();
}
