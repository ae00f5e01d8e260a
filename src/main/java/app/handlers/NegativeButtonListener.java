/*
 * Closes the dialog when its negative button is pressed, whatever button index is passed.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NegativeButtonListener  implements DialogInterface.OnClickListener {


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
