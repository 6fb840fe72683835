/*
 * Handles battery-change broadcasts for CoolingTipActivity. Each broadcast's temperature is
 * converted and stored in CoolerStatus. It is written to the screen only when at least two minutes
 * have passed since the last cool time, so the cooled value stays visible during that window.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cooling.cleanox.phone.cooler.databinding.CoolingTipBinding;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

class CoolingTipBatteryReceiver extends BroadcastReceiver {
    final CoolingTipActivity activity;

    CoolingTipBatteryReceiver(CoolingTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The battery reports tenths of a degree
            int rawTemperature = intent.getIntExtra("temperature", 0);
            // Example: an extra of 412 gives 41.2; a missing extra gives the default 0, so 0.0.
            float temperature = rawTemperature / 10.0F;
            CoolerStatus.setTemperature(temperature);
            long lastCoolTime = CoolerStatus.getLastCoolTime();
            long now = System.currentTimeMillis();
            // 120000 ms is two minutes. A last cool time of 0 makes the difference large, so the
            // view is updated.
            if (now - lastCoolTime >= 120000L) {
                ((CoolingTipBinding) this.activity.binding).temperature.setText("" + temperature);
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of the binding, is printed and the broadcast is
            // otherwise dropped.
            e.printStackTrace();
        }

    }
}
