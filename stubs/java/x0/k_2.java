package x0;

import android.view.View;

/** Stand-in for androidx's AccessibilityViewCommand (obfuscated x0.k): performs a view action. */
public interface k_2 {
    boolean a(View view);
}
