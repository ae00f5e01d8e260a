package e9;

import android.os.Parcelable;

/** Plain stand-in for Play's ReviewInfo (obfuscated e9.b): a review with no confirmation intent is a no-op. */
public class b_2 {
    public final Parcelable d;

    public b_2(Parcelable confirmationIntent) {
        d = confirmationIntent;
    }

    /** The confirmation intent the wrapper activity launches. */
    public Parcelable a() {
        return d;
    }

    /** Whether this is a no-op review. */
    public boolean b() {
        return d == null;
    }
}
