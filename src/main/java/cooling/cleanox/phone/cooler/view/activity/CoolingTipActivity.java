/*
 * Shows the tip screen after a cool-down. On creation it registers a battery-change receiver and
 * derives a lower temperature from the one stored in CoolerStatus. It shows and stores that value
 * and loads a banner ad. The receiver keeps updating CoolerStatus and replaces the shown value
 * once two minutes have passed since the last cool time. The Home toolbar item is handled as a
 * back press.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.CoolingTipBinding;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

import java.util.Random;

public class CoolingTipActivity extends BaseActivity {
    private CoolingTipBatteryReceiver batteryReceiver;

    @Override
    protected Toolbar getToolbar() {
        return ((CoolingTipBinding) this.binding).toolbar;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooling_tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        this.setupToolbar();
        this.batteryReceiver = new CoolingTipBatteryReceiver(this);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering.
        this.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        Random random = new Random();
        // Example: with 45.0 and a random draw of 0.5, the subtraction is 1 + 2.5 = 3.5, giving
        // 41.5; ×100 is 4150, floored and ÷100 is 41.5. Floor cuts extra digits instead of
        // rounding them.
        float currentTemperature = CoolerStatus.getTemperature();
        // Shows a cooled value 1 to 6 degrees below the current one, cut to two decimals
        float cooledTemperature = (float) (Math.floor((currentTemperature - (random.nextFloat() * 5.0F + 1.0F)) * 100.0F) / 100.0);
        ((CoolingTipBinding) this.binding).temperature.setText(cooledTemperature + "");
        // Stored so MainActivity.onResume can show this value while the last cool-down is under
        // two minutes old.
        CoolerStatus.setCooledTemperature(cooledTemperature);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        ((CoolingTipBinding) this.binding).adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        this.unregisterReceiver(this.batteryReceiver);
    }
}
