/*
 * Clears the app name text and icon background on the scan screen. ProcessScanTask posts it 200 ms
 * after each progress update, so every shown app is wiped shortly afterwards.
 */
package cooling.cleanox.phone.cooler.view.activity;

import cooling.cleanox.phone.cooler.databinding.ScanBinding;

class ScanTextResetRunnable implements Runnable {
    final ProcessScanTask task;
    ScanTextResetRunnable(ProcessScanTask task) {
        this.task = task;
    }

    public void run()
    {
        ((ScanBinding)task.activity.binding).appNameText.setText("");
        ((ScanBinding)task.activity.binding).appIconView.setBackgroundDrawable(null);
    }
}
