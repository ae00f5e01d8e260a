package y7;

import android.content.Context;

/** Stand-in for Material's alert-dialog builder under its obfuscated name: appcompat's builder. */
public class b_2 extends androidx.appcompat.app.AlertDialog.Builder {
    public b_2(Context context) {
        super(context);
    }
}
