package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

/** Plain stand-in for Material's bottom-sheet drag handle: expandOrCollapseBottomSheetIfPossible() toggles the sheet it holds. */
public class BottomSheetDragHandleView extends View {
    /** State of the sheet: 0 no sheet, 3 expanded, 4 collapsed (BottomSheetBehavior's values). */
    public int d;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** Expands a collapsed sheet or collapses an expanded one; false when there is no sheet. */
    public boolean expandOrCollapseBottomSheetIfPossible() {
        if (d == 0) {
            return false;
        }
        d = d == 4 ? 3 : 4;
        return true;
    }
}
