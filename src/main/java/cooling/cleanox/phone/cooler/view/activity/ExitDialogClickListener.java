/*
 * Dialog button handler that dismisses the dialog and then finishes the MainActivity it was built
 * with, ignoring which button fired it.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.content.DialogInterface;

class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
    }
}
