package androidx.lifecycle;

/** Stand-in for the obfuscated LifecycleOwner interface. */
public interface k_2 {
}
