package r8;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Plain stand-in for Material's password-toggle end icon (obfuscated r8.v): f is the field. */
public class v_2 {
    public final EditText f;
    /** The toggle is checked while the password shows as plain text. */
    public boolean checked;

    public v_2(EditText field) {
        f = field;
    }

    /** Refreshes the toggle's checked state from the field. */
    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
