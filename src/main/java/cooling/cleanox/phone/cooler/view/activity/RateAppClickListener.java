/*
 * Dialog button handler that opens the app's store page, dismisses the dialog and finishes
 * MainActivity. It first tries a market: URI built from the current package name, whatever button
 * was pressed.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppClickListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;
    RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which)
    {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(goToMarket);
        }
        catch(ActivityNotFoundException e)
        {
            // With no app able to handle market: URIs, the same page is opened through the web
            // store address in a browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        dialog.dismiss();
        activity.finish();
    }
}
