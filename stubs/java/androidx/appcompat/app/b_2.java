package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog under its obfuscated name; its builder a_2 holds the
 * AlertController.AlertParams in field a and builds a framework AlertDialog from them.
 */
public class b_2 {
    public static class a_2 {
        public final AlertController.AlertParams a;

        public a_2(Context context) {
            a = new AlertController.AlertParams(context);
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.mContext)
                    .setTitle(a.mTitle)
                    .setMessage(a.mMessage)
                    .setView(a.mView)
                    .setOnDismissListener(a.mOnDismissListener);
            if (a.mPositiveButtonText != null) builder.setPositiveButton(a.mPositiveButtonText, a.mPositiveButtonListener);
            if (a.mNegativeButtonText != null) builder.setNegativeButton(a.mNegativeButtonText, a.mNegativeButtonListener);
            if (a.mNeutralButtonText != null) builder.setNeutralButton(a.mNeutralButtonText, a.mNeutralButtonListener);
            return builder.create();
        }
    }
}
