package androidx.fragment.app;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for an obfuscated library helper: loads a typeface from the app's assets. */
public final class w0_2 {
    public static Typeface d(Context context, String assetPath) {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }
}
