/*
 * Shows the running-apps screen in one of two states, chosen once in onCreate. Within two minutes
 * of the last cool time it shows the cooled layout and hides the overheat one. Otherwise it shows
 * when cooling last happened and the stored temperature, empties the wave view and gives the
 * process list an item animator. Every resume posts ProgressFinishRunnable one second later.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.animator.ProcessItemAnimator;
import cooling.cleanox.phone.cooler.databinding.RunningListBinding;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RunningListActivity extends BaseActivity {
    /**
     * Same effect as the Home toolbar item; the View parameter is unused.
     */
    public void goBack(View view) {
        this.onBackPressed();
    }

    @Override
    protected Toolbar getToolbar() {
        return ((RunningListBinding) this.binding).toolbar;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_running_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        this.setupToolbar();
        long lastCoolTime = CoolerStatus.getLastCoolTime();
        long now = System.currentTimeMillis();
        // Uses the same two-minute window as MainActivity and CoolingTipBatteryReceiver. The check
        // runs only at creation, so an open screen does not switch state.
        if (now - lastCoolTime < 120000L) {
            ((RunningListBinding) this.binding).cooledLayout.setVisibility(View.VISIBLE);
            ((RunningListBinding) this.binding).overheatLayout.setVisibility(View.GONE);
        } else {
            String lastCooled;
            // A last cool time of 0 or less shows as Never; any positive value is formatted as a
            // date.
            if (0L < CoolerStatus.getLastCoolTime()) {
                Date date = new Date(CoolerStatus.getLastCoolTime());
                // Formats with the default locale, producing day-month-year followed by the time
                // and an AM/PM marker.
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy, HH:mm:ss aa");
                lastCooled = format.format(date);
            } else {
                lastCooled = "Never";
            }

            ((RunningListBinding) this.binding).lastCooledText.setText(String.format(this.getResources().getString(R.string.cool_master_text), lastCooled));
            ((RunningListBinding) this.binding).temperature.setText("" + CoolerStatus.getTemperature());
            ((RunningListBinding) this.binding).waveView.setWaterLevelRatio(0.0F);
            ((RunningListBinding) this.binding).waveView.setWaveShiftRatio(0.0F);
            ((RunningListBinding) this.binding).waveView.setProgressValue(0);
            ((RunningListBinding) this.binding).processList.setItemAnimator(new ProcessItemAnimator());
        }

    }

    @Override
    protected void onDestroy() {
        // Only calls super; this class registers nothing that would need releasing here.
        super.onDestroy();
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
    protected void onResume() {
        // Posted on every resume, so returning to the screen schedules the runnable again.
        super.onResume();
        (new Handler()).postDelayed(new ProgressFinishRunnable(this), 1000L);
    }
}
