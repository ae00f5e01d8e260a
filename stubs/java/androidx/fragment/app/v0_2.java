package androidx.fragment.app;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.ArrayList;

/**
 * Stand-in for an obfuscated library helper class (R8 output shared by several libraries): an
 * error reporter, a typeface loader and a string-builder helper. Only the members the app calls.
 */
public final class v0_2 {
    /** Reports a caught exception with where it happened; the context (or tag) only labels it. */
    public static void f(Exception e, Object where, String label) {
        Log.e("#report", label + " (" + where + ")", e);
    }

    /** Loads the typeface from the app's assets and appends it to the list. */
    public static void e(Context context, String assetPath, ArrayList<Typeface> list) {
        list.add(Typeface.createFromAsset(context.getAssets(), assetPath));
    }

    public static StringBuilder b(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
