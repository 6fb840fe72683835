/*
 * Drives the scan screen. onCreate sets up the package manager, empty process and app lists and a
 * Handler. It plays a scanning sound in normal ringer mode and starts a ProcessScanTask with this
 * activity. updateMemoryInfo writes each process's total PSS from ActivityManager into its
 * ProcessInfo, by list position. The sound stops in onStop and is released in onDestroy.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.model.ProcessInfo;
import cooling.cleanox.phone.cooler.util.DeviceUtils;

import java.util.ArrayList;

public class ScanActivity extends BaseActivity {
    public ArrayList results;
    PackageManager packageManager;
    ActivityManager activityManager;
    /**
     * Elements must be ProcessInfo objects, since updateMemoryInfo casts each one.
     */
    ArrayList processInfos;
    ArrayList apps;
    ActivityManager.RunningServiceInfo serviceInfo;
    String packageName;
    CharSequence label;
    Drawable icon;
    Context context;
    Handler handler;
    private MediaPlayer scanSound;

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    // Stores the memory use of each scanned process; the return value is always 0
    public int updateMemoryInfo() {
        // Any Throwable, such as a wrong element type, is swallowed. Entries updated before the
        // failure keep their new memory and later ones keep their old values.
        try {
            ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            // The pid array follows list order, so memoryInfos[i] lines up with
            // processInfos.get(i).
            int[] pids = new int[this.processInfos.size()];

            for (int i = 0; i < this.processInfos.size(); ++i) {
                pids[i] = ((ProcessInfo) this.processInfos.get(i)).getPid();
            }

            // getProcessMemoryInfo returns one entry per pid, in the order given.
            Debug.MemoryInfo[] memoryInfos = manager.getProcessMemoryInfo(pids);

            for (int i = 0; i < memoryInfos.length; ++i) {
                ((ProcessInfo) this.processInfos.get(i)).setMemory(memoryInfos[i].getTotalPss());
            }
        } catch (Throwable ignored) {
        }

        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Stores this same activity as a Context field.
        this.context = this;
        this.packageManager = this.getPackageManager();
        this.processInfos = new ArrayList();
        this.apps = new ArrayList();
        // new Handler() binds to the main thread's looper, because onCreate runs there. The lists
        // and handler exist before ProcessScanTask starts.
        this.handler = new Handler();
        // create() returns null when the sound cannot be prepared, hence the null checks.
        this.scanSound = MediaPlayer.create(this.getApplicationContext(), R.raw.scanning_sound);
        // Plays the sound only in normal ringer mode
        if (this.scanSound != null && DeviceUtils.getAudioManager(this).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            this.scanSound.start();
        }

        (new ProcessScanTask(this)).execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the sound while the screen is not visible; the player stays allocated until
        // onDestroy.
        if (this.scanSound != null && this.scanSound.isPlaying()) {
            this.scanSound.stop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.scanSound != null) {
            this.scanSound.release();
            // Null after release, so the null checks in onStop skip a released player.
            this.scanSound = null;
        }
    }
}
