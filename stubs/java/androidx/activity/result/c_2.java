package androidx.activity.result;

/** Stand-in for the obfuscated ActivityResultCaller interface (no members used). */
public interface c_2 {
}
