package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Plain stand-in for Material's PasswordToggleEndIconDelegate: editText is the field. */
public class PasswordToggleEndIconDelegate {
    public final EditText editText;
    /** The toggle is checked while the password shows as plain text. */
    public boolean checked;

    public PasswordToggleEndIconDelegate(EditText field) {
        editText = field;
    }

    /** Refreshes the toggle's checked state from the field. */
    public void refreshIconState() {
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
