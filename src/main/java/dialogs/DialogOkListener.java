/*
 * Click handler that dismisses the AlertDialog given at construction, whatever dialog interface or
 * button index the click reports.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The OK button of a notice dialog: dismisses it. */
public class DialogOkListener implements DialogInterface.OnClickListener {
    public AlertDialog dialog;

    public DialogOkListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
