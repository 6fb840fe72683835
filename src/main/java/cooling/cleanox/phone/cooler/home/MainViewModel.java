/*
 * Backs the home screen. It owns the Handler and the CpuPollTask that sample CPU load while the
 * screen is resumed, and exposes the result as a bindable percent. onResume resets firstRun and
 * posts the task at once, and the task posts itself again until onPause removes it. Memory figures
 * are not polled; they are read on demand from ActivityManager and /proc/meminfo.
 */
package cooling.cleanox.phone.cooler.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import com.github.lzyzsd.circleprogress.ArcProgress;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialViewModel;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Polls CPU usage through CpuPollTask while the screen is resumed. percent holds the latest
 * average.
 */
public class MainViewModel extends BaseInterstitialViewModel {

    /**
     * Created on the constructing thread's looper, so the poll task runs on that thread.
     */
    final Handler handler = new Handler();
    private final CpuPollTask pollTask = new CpuPollTask(this);
    /**
     * Raw lists of long[] {busy, total} samples, written by CpuPollTask. previousSamples survives
     * a pause, so the first poll after a resume measures the whole gap.
     */
    List previousSamples;
    List currentSamples;
    /**
     * The delay in milliseconds between polls after the first two runs.
     */
    int intervalMs = 5000;
    boolean firstRun = true;
    /**
     * setPercent writes this field and notifies BR.percent; assigning the field directly skips
     * that notification.
     */
    public int percent = 0;


    public MainViewModel(BaseView context) {
        super(context);
    }

    /**
     * Passes the value to the view unchanged; no clamping happens here.
     */
    public static void setArcProgress(ArcProgress arcProgress, int progress) {
        arcProgress.setProgress(progress);
    }


    /**
     * Used memory in kB: the total from /proc/meminfo minus availMem divided by 1024. For example,
     * 4,000,000 − 1,000,000 gives 3,000,000.
     */
    private double getUsedMemory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager =
                (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        double availableKb = mi.availMem / 1024.0;

        return getTotalMemory() - availableKb;
    }

    // Total memory, parsed from the first line of /proc/meminfo
    private double getTotalMemory() {
        // Stays 0 if reading the file throws an IOException.
        double totalMemorySize = 0;
        try {
            RandomAccessFile reader =
                    new RandomAccessFile("/proc/meminfo", "r");
            String firstLine = reader.readLine();
            Pattern pattern = Pattern.compile("(\\d+)");
            Matcher m = pattern.matcher(firstLine);
            String value = "";
            // Keeps the last run of digits on the line. For example, "MemTotal: 3956120 kB" gives
            // 3956120.
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            totalMemorySize = Double.parseDouble(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalMemorySize;
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while paused, so no task fires in the background.
        handler.removeCallbacks(pollTask);
        firstRun = false;
    }

    public void setPercent(int percent) {
        this.percent = percent;
        notifyPropertyChanged(BR.percent);
    }
    /**
     * Used memory over total memory, as a truncated whole percent. For example, 3,000,000 /
     * 4,000,000 gives 75.
     */
    public int getMemoryPercent(){
        // Reads /proc/meminfo twice: once through getUsedMemory and once for the divisor.
        return (int) (getUsedMemory() / getTotalMemory() * 100.0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Removing any pending task first keeps a single poll chain alive across repeated resumes.
        handler.removeCallbacks(pollTask);
        firstRun = true;
        // A delay of 0 puts the first sample at the back of the handler's queue instead of running
        // it inline.
        handler.postDelayed(pollTask, 0);
    }
}
