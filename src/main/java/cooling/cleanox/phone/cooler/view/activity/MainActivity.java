/*
 * Runs the home screen. onCreate loads a banner ad, registers a TemperatureReceiver for battery
 * changes and sets the toolbar icon. onResume shows the stored cooled temperature with an OK
 * status while the last cool-down is under two minutes old. A click handler opens ScanActivity
 * with a slide transition. Back presses use a two-step exit: a first press may show a rate dialog,
 * or set backPressedOnce and post ResetFlagRunnable. Only a press while the flag is set, or with
 * fragments on the back stack, reaches the default back handling.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.MainActivityBinding;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

import java.util.Random;

public class MainActivity extends BaseActivity {
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private TemperatureReceiver batteryReceiver;
    /**
     * Read by onBackPressed to decide whether this press exits; ResetFlagRunnable is posted 3 s
     * after it is set.
     */
    boolean backPressedOnce;

    /**
     * The View parameter is unused; the signature matches a click handler.
     */
    public void goDetectOverheatingApps(View view) {
        this.openActivity(ScanActivity.class);
        this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected Toolbar getToolbar() {
        return ((MainActivityBinding) this.binding).toolbar;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    // Shows the rate dialog on roughly one exit attempt in ten
    private boolean showRateDialog() {
        // nextInt(10) yields 0 to 9, so comparing with 8 succeeds on one call in ten on average.
        if (8 == (new Random()).nextInt(10)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("CPU Cooler Master");
            builder.setMessage("If you enjoy playing this app, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!");
            builder.setPositiveButton("Rate It Now", new RateAppClickListener(this));
            builder.setNegativeButton("No, Thanks", new ExitDialogClickListener(this));
            // The created dialog is discarded; show() builds and shows a dialog of its own.
            builder.create();
            builder.show();
            // True tells onBackPressed that the dialog took this press, so no flag, toast or
            // runnable follows.
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The first press, when the back stack count is zero or less, shows the rate dialog or else
        // sets the flag, shows a toast and posts a runnable for 3 s later. Once the flag is set,
        // the next press leaves through super.onBackPressed().
        if (!this.backPressedOnce && 0 >= fragmentManager.getBackStackEntryCount()) {
            if (!this.showRateDialog()) {
                this.backPressedOnce = true;
                Toast.makeText(this, this.getResources().getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
                (new Handler()).postDelayed(new ResetFlagRunnable(this), 3000L);
            }
        } else {
            // Reached when the flag is already set or fragments are on the back stack, so
            // fragments are popped before the exit steps apply.
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        ((MainActivityBinding) this.binding).adView.loadAd(adRequest);
        // Reset on every creation so a new instance starts at the first exit step.
        this.backPressedOnce = false;
        this.batteryReceiver = new TemperatureReceiver(this);
        this.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // getToolbar reads the binding, so this call comes after super.onCreate.
        this.getToolbar().setNavigationIcon(R.drawable.ic_cooler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.batteryReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        long lastCoolTime = CoolerStatus.getLastCoolTime();
        // Example: a last cool time of 100000 and a now of 160000 give 60000, under 120000, so the
        // cooled value shows. At 230000 the difference is 130000, and the views keep their current
        // text.
        long now = System.currentTimeMillis();
        // A cool-down within the last two minutes still counts
        if (now - lastCoolTime < 120000L) {
            ((MainActivityBinding) this.binding).temperature.setText("" + CoolerStatus.getCooledTemperature());
            ((MainActivityBinding) this.binding).temperatureStatus.setText(this.getResources().getString(R.string.temp_ok));
        }

    }
}
