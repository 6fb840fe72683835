/*
 * Broadcast receiver that reads a temperature extra, stores it in CoolerStatus and updates
 * MainActivity's temperature text and status label. It shows either the live reading or, shortly
 * after a cooling run, the cooled value. It writes views directly, so it must receive on the main
 * thread.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.MainActivityBinding;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

class TemperatureReceiver extends BroadcastReceiver {
    final MainActivity activity;

    TemperatureReceiver(MainActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // The extra is an int in tenths of a degree divided by 10, so 365 becomes 36.5. A
            // missing extra gives 0.0.
            float temperature = intent.getIntExtra("temperature", 0) / 10F;
            CoolerStatus.setTemperature(temperature);
            long coolTime = CoolerStatus.getLastCoolTime();

            // 120000 ms is two minutes. Within that time after the last cool, the cooled value and
            // the OK text are shown, although the live reading was still stored above.
            if(System.currentTimeMillis() - coolTime < 120000)
            {
                ((MainActivityBinding)activity.binding).temperature.setText("" + CoolerStatus.getCooledTemperature());
                ((MainActivityBinding)activity.binding).temperatureStatus.setText(activity.getResources().getString(R.string.temp_ok));
            } else
            {
                ((MainActivityBinding)activity.binding).temperature.setText("" + temperature);
                ((MainActivityBinding)activity.binding).temperatureStatus.setText(activity.getResources().getString(R.string.temp_not_ok));
            }
        } catch(Exception e)
        {
            // Any failure, such as the binding not yet set, is only printed, and the views keep
            // their previous text.
            e.printStackTrace();
        }
    }
}
