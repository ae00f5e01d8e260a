package androidx.core.view.accessibility;

import android.view.View;

/** Stand-in for androidx's AccessibilityViewCommand (newer than the core that appcompat 1.0.2 brings): performs a view action. */
public interface AccessibilityViewCommand {
    /**
     * The real perform also takes CommandArguments.
     */
    boolean perform(View view);
}
