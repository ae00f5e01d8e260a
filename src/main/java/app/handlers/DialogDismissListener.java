/*
 * Dismiss listener that does nothing; the rating dialog sets it, so dismissal triggers no further
 * work.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener  implements  DialogInterface.OnDismissListener{


    @Override
    public void onDismiss(DialogInterface dialog) {

    }


}
