/*
 * Each test installs two packages, hands running services (and, below API 21, running processes
 * and tasks) to the shadow ActivityManager, runs ScanActivity through scan(), and reads the sticky
 * ArrayList of ProcessInfo it posts for RunningListActivity. DeviceMemory reports each queried
 * id's memory as twice the id, so every expected memory follows from the expected pid. The scan's
 * work runs off the main thread, which is why scan() alternates real sleeps with idling the main
 * looper instead of only advancing its clock.
 */
package cooling.cleanox.phone.cooler.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Debug;
import android.view.View;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.ScanBinding;
import cooling.cleanox.phone.cooler.model.ProcessInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The scan lists the running apps and hands them to the list screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanActivityTest.DeviceMemory.class)
public class ScanActivityTest {
    /** Stands in for the device's per-process memory, which the host lacks: pid * 2 kB each. */
    @Implements(ActivityManager.class)
    public static class DeviceMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Only otherPss is filled and the other fields stay 0, so pid 301 reports 602 kB, the
            // memory assertFound expects.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].otherPss = pids[i] * 2;
            }
            return infos;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collected by service() and handed to the shadow once in scan().
     */
    private final List<RunningServiceInfo> services = new ArrayList<>();

    @Before
    @After
    public void clearSticky() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void service(String process, int pid, int uid) {
        RunningServiceInfo info = new RunningServiceInfo();
        info.process = process;
        info.pid = pid;
        info.uid = uid;
        services.add(info);
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel gives the package a label without a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Starts the scan as home does, waits for its background work and returns what it posted. */
    @SuppressWarnings("unchecked")
    private ArrayList<ProcessInfo> scan(boolean withSound) throws Exception {
        // Alpha runs at pid 301 and only Alpha gets an icon. The app's own package at 302 is left
        // out. Beta has two services, the first with pid 0 and uid 10003. com.absent runs but is
        // not installed, so it is dropped.
        install("com.alpha", "Alpha");
        install("com.beta", "Beta");
        shadowOf(context.getPackageManager()).setApplicationIcon("com.alpha", new ColorDrawable());
        service("com.alpha", 301, 10001);
        service(context.getPackageName(), 302, 10002);
        service("com.beta", 0, 10003);
        service("com.beta", 304, 10003);
        service("com.absent", 305, 10005);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
        if (withSound) {
            // A 1 s scanning sound; scan(false) leaves it unregistered, so create() gives null.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + context.getPackageName() + "/" + R.raw.scanning_sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Up to 200 rounds of 50 ms, about 10 s: the sleep lets the background work run and the
        // idle delivers what it posted to the main thread.
        for (int i = 0; i < 200 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(scan.isFinishing());
        assertEquals(View.GONE, ((ScanBinding) scan.binding).scanAnimationView.getVisibility());
        assertEquals(RunningListActivity.class.getName(),
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        // The list the scan left sticky for RunningListActivity; the raw class is why the cast is
        // unchecked.
        return EventBus.getDefault().getStickyEvent(ArrayList.class);
    }

    private static void assertFound(ProcessInfo info, String name, String label, int pid) {
        assertEquals(name, info.getProcessName());
        assertEquals(label, info.getLabel().toString());
        assertEquals(pid, info.getPid());
        assertEquals(pid * 2, info.getMemory());
        // The scan selects every app it finds.
        assertTrue(info.isSelected());
    }

    @Test
    public void scanListsEachInstalledRunningAppOnceButNotItselfAndOpensTheList() throws Exception {
        ArrayList<ProcessInfo> apps = scan(true);
        assertEquals(2, apps.size());
        assertFound(apps.get(0), "com.alpha", "Alpha", 301);
        assertNotNull(apps.get(0).getIcon());
        // A service without a pid stands under its uid.
        assertFound(apps.get(1), "com.beta", "Beta", 10003);
    }

    @Test
    public void scanLeavesOutAppsInTheStoredList() throws Exception {
        // commit() writes at once, so the scan reads the stored set and leaves com.beta out.
        context.getSharedPreferences("process_list", Context.MODE_PRIVATE).edit()
                .putStringSet("processes", Collections.singleton("com.beta")).commit();
        // Without its sound (create() gives null), the scan still runs.
        ArrayList<ProcessInfo> apps = scan(false);
        assertEquals(1, apps.size());
        assertFound(apps.get(0), "com.alpha", "Alpha", 301);
    }

    /**
     * Below API 21 the task id stands as the pid: com.beta's task 8 gives pid 8 and 16 kB.
     */
    private static RunningTaskInfo task(String pkg, int id) {
        RunningTaskInfo info = new RunningTaskInfo();
        info.topActivity = new ComponentName(pkg, pkg + ".Main");
        info.id = id;
        return info;
    }

    @Test
    public void scanBelowApi21AddsRunningTasksAppsNotYetListed() throws Exception {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Alpha also runs as process 401; its task 7 adds nothing because Alpha is already listed
        // from the processes.
        shadowOf(manager).setProcesses(Collections.singletonList(new RunningAppProcessInfo("com.alpha", 401, null)));
        shadowOf(manager).setTasks(Arrays.asList(task("com.alpha", 7), task("com.beta", 8)));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by the whole run, so it is restored in finally whatever
        // the assertions do.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
        try {
            ArrayList<ProcessInfo> apps = scan(true);
            assertEquals(2, apps.size());
            // Alpha comes at 401, not the 301 of its service, so below 21 the scan lists running
            // processes rather than services.
            assertFound(apps.get(0), "com.alpha", "Alpha", 401);
            assertFound(apps.get(1), "com.beta", "Beta", 8);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
