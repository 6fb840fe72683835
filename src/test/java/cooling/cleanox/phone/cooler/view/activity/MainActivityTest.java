/*
 * Drives MainActivity through Robolectric and checks what the user would see. The tests read the
 * binding's views, send a battery broadcast, seed CoolerStatus, reach into MainViewModel's sample
 * list by reflection and step the main looper's clock. They therefore depend on those field names
 * and on the timings in the production code. Each test builds its own activity, and the Back test
 * builds many.
 */
package cooling.cleanox.phone.cooler.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.gms.ads.AdView;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.MainActivityBinding;
import cooling.cleanox.phone.cooler.home.MainViewModel;
import cooling.cleanox.phone.cooler.util.CoolerStatus;
import cooling.cleanox.phone.cooler.utils.ProcessUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The home screen as the host runs it: temperature, CPU arc, Back and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Compares the temperature text exactly, and the status line against the given string
     * resource.
     */
    private static void assertShows(MainActivity a, String degrees, int status) {
        MainActivityBinding b = (MainActivityBinding) a.binding;
        assertEquals(degrees, b.temperature.getText().toString());
        assertEquals(a.getString(status), b.temperatureStatus.getText().toString());
    }

    @Test
    public void batteryTemperatureShowsAndCooledValueWithinTwoMinutes() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityBinding b = (MainActivityBinding) a.binding;
        assertTrue(b.toolbar.isShown());
        assertNotNull(b.toolbar.getNavigationIcon());
        // Reads AdView's private loaded field by reflection, so renaming that field fails the test
        // before the assertion is reached.
        Field loaded = AdView.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        assertTrue(loaded.getBoolean(b.adView));
        ArrayList<View> scan = new ArrayList<>();
        b.getRoot().findViewsWithText(scan, "Detect overheating apps", View.FIND_VIEWS_WITH_TEXT);
        scan.get(0).performClick();
        assertEquals(ScanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The battery extra is in tenths of a degree: 352 shows as "35.2", which the screen rates
        // as not OK.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 352);
        a.sendBroadcast(battery);
        ShadowLooper.idleMainLooper();
        assertShows(a, "35.2", R.string.temp_not_ok);

        // With a cooled value and a cool time of now, the same broadcast shows the cooled value
        // instead. A fresh screen shows it too, so the value comes from preferences.
        CoolerStatus.setCooledTemperature(30.1f);
        CoolerStatus.setLastCoolTime(System.currentTimeMillis());
        a.sendBroadcast(battery);
        ShadowLooper.idleMainLooper();
        assertShows(a, "30.1", R.string.temp_ok);
        assertShows(Robolectric.buildActivity(MainActivity.class).setup().get(), "30.1", R.string.temp_ok);
    }

    @Test
    public void cpuPollAveragesBusyCoresOntoTheArcUntilPaused() throws Exception {
        // Core 0 goes from 10 busy of 100 to 60 of 200, so 50 busy out of 100 elapsed gives 50%;
        // core 1 stays at 5 busy, so it gives 0%.
        assertArrayEquals(new int[] {50, 0}, ProcessUtils.getCpuUsage(
                Arrays.asList(new long[] {10, 100}, new long[] {5, 100}),
                Arrays.asList(new long[] {60, 200}, new long[] {5, 200})));

        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel m = (MainViewModel) c.get().viewModel;
        Field previous = MainViewModel.class.getDeclaredField("previousSamples");
        previous.setAccessible(true);
        // Measured from the host's own counters: the first core 50.5% busy since, the others idle.
        List<long[]> crafted = new ArrayList<>();
        for (long[] s : ProcessUtils.readCpuSamples()) {
            // Subtracting 50500 busy and 100000 total jiffies from core 0 makes the next poll see
            // about 50.5% there, truncated to 50. The other cores lose only total jiffies, so they
            // read 0 unless the host was busy, and zeros are left out of the average.
            crafted.add(new long[] {s[0] - (crafted.isEmpty() ? 50500 : 0), s[1] - 100000});
        }
        assertFalse(crafted.isEmpty());
        previous.set(m, crafted);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(50, m.percent);
        assertEquals(50, ((MainActivityBinding) c.get().binding).arcProgress.getProgress());

        // No poll may run after the pause: a poll would replace previousSamples with a new list,
        // so the same object must still be in place.
        c.pause();
        previous.set(m, crafted);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertSame(crafted, previous.get(m));
    }

    @Test
    public void backTwiceLeavesAndRateDialogButtonsDoWhatTheySay() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes startActivity throw when nothing resolves the intent, so only intents given a
        // ResolveInfo can open; at first only the web store page resolves.
        shadowOf(app).checkActivities(true);
        String page = "details?id=" + app.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + page));
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addResolveInfoForIntent(web, new ResolveInfo());
        int dialogs = 0, toasts = 0;
        // The dialog takes one first Back in ten: fresh screens until it showed three times.
        for (int i = 0; i < 200 && (dialogs < 3 || toasts < 2); i++) {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity a = c.get();
            // Comparing the latest dialog before and after Back tells whether this screen showed
            // the rate dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            ShadowToast.reset();
            a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            assertFalse(a.isFinishing());
            if (d != before) {
                // The market link becomes resolvable just before the third dialog's click.
                if (dialogs == 2) pm.addResolveInfoForIntent(market, new ResolveInfo());
                ((AlertDialog) d).getButton(dialogs == 0
                        ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                Intent opened = shadowOf(a).getNextStartedActivity();
                // The first dialog gets the negative button and must open nothing. The second
                // dialog's positive button must fall back to the web page, since the market link
                // does not resolve yet. The third dialog's positive button opens the market link.
                if (dialogs++ == 0) assertNull(opened);
                else assertEquals((dialogs == 2 ? web : market).getData(), opened.getData());
                assertFalse(d.isShowing());
                assertTrue(a.isFinishing());
            } else {
                // The first Back without a dialog only shows the exit toast.
                assertEquals(a.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
                // Past 3 s the exit is disarmed again.
                if (toasts++ == 1) ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                a.onBackPressed();
                // toasts is 1 or 2 after the increment: the first screen must finish, the second,
                // disarmed by the wait, must not, and any later screen finishes again.
                assertEquals(toasts != 2, a.isFinishing());
            }
            // Takes each screen through pause, stop and destroy before the next one is built.
            c.pause().stop().destroy();
        }
        assertEquals(3, dialogs);
        assertTrue(toasts >= 2);
    }
}
