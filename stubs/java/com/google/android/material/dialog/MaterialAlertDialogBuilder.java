package com.google.android.material.dialog;

import android.content.Context;

/** Stand-in for Material's MaterialAlertDialogBuilder: appcompat's builder. */
public class MaterialAlertDialogBuilder extends androidx.appcompat.app.AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        // Adds none of Material's theming overlay or shaped background.
        super(context);
    }
}
