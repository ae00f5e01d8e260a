package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog, whose Builder keeps the AlertController.AlertParams in the
 * private field P: a public class of the same name that shadows it on the class path (the build
 * leaves appcompat's own class out, as it needs appcompat's own AlertController). Its Builder holds
 * the AlertParams in the public field P and create() builds a framework AlertDialog from them.
 */
public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /**
         * Returns a framework android.app.AlertDialog, not appcompat's, and carries over only
         * these fields; a button whose text is null is left out.
         */
        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setView(P.mView)
                    .setOnDismissListener(P.mOnDismissListener);
            if (P.mPositiveButtonText != null) builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            if (P.mNeutralButtonText != null) builder.setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener);
            return builder.create();
        }
    }
}
