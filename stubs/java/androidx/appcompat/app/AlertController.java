package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for appcompat's package-private AlertController, which the app's code reaches from
 * other packages: a public class of the same name that shadows it on the class path (the build
 * leaves appcompat's own class out). Only the dialog parameters the app sets.
 */
public class AlertController {
    /**
     * Only these fields and no apply(); the real AlertParams holds many more and applies itself to
     * an AlertController.
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public DialogInterface.OnDismissListener mOnDismissListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
