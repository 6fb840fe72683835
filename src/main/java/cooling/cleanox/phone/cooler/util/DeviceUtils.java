/*
 * Static helpers whose only shared state is appList and taskCount. They cover a snapshot of
 * installed package names, two membership tests that answer with 1 or 0 instead of a boolean, and
 * the kB formatting used by the running-app rows.
 */
package cooling.cleanox.phone.cooler.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import cooling.cleanox.phone.cooler.model.ProcessInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Installed packages, process matching, the audio manager and memory sizes for display.
 */
public class DeviceUtils {
    public static ArrayList<String> appList = new ArrayList<>();
    public static int taskCount;

    public static void loadAppList(Context context) {
        ArrayList<String> names = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        // Replaces the field instead of clearing and refilling it, so a list obtained earlier
        // keeps its old contents.
        appList = names;
    }

    /**
     * 1 when no ProcessInfo in the list has this process name, else 0.
     */
    public static int matchProcess(List processInfos, String processName) {
        for (Object info : processInfos) {
            // Every element must be a ProcessInfo, or the cast throws ClassCastException.
            if (processName.equals(((ProcessInfo) info).getProcessName())) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * 1 when the name is in the list, else 0.
     */
    public static int matchName(List names, String name) {
        return names.contains(name) ? 1 : 0;
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * A size in kB as "512 KB", "12.34 MB" or "1.50 GB".
     */
    public static String formatSize(long kB) {
        if (kB < 1024) {
            return kB + " KB";
        }
        if (kB < 1024 * 1024) {
            // Locale.US fixes the decimal point. For example, 1536 kB gives "1.50 MB" and 1048576
            // kB gives "1.00 GB".
            return String.format(Locale.US, "%.2f MB", kB / 1024.0);
        }
        return String.format(Locale.US, "%.2f GB", kB / (1024.0 * 1024.0));
    }
}
